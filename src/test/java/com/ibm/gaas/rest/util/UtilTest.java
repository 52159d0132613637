/*
 * Checks the date and request-signing helpers that the client and the service share. One test
 * round-trips an ISO 8601 date, checks that a zone offset is honoured, and checks that incomplete
 * strings are refused. The other shows that each signed input changes the GAAS_HMAC credential,
 * that the user ID is named in it, and that a missing secret yields no credential.
 */
package com.ibm.gaas.rest.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class UtilTest {

    @Test
    public void iso8601RoundTripsAndReadsOffsets() throws ParseException {
        Date now = new Date();
        // Date.equals compares milliseconds, so this passes only if toIso8601 keeps the
        // milliseconds of now.
        assertEquals(now, Iso8601Format.fromIso8601(Iso8601Format.toIso8601(now)));
        // 10:00Z and 11:00+01:00 are the same instant, so the parser must subtract the offset and
        // accept an optional .000 fraction.
        assertEquals(Iso8601Format.fromIso8601("2026-12-01T10:00:00Z"),
                Iso8601Format.fromIso8601("2026-12-01T11:00:00.000+01:00"));
        // A bare word, a date with no time, and a time with no zone must each throw
        // ParseException; fail(bad) names any string that was wrongly accepted.
        for (String bad : new String[] { "yesterday", "2026-12-01", "2026-12-01T10:00:00" }) {
            try {
                Iso8601Format.fromIso8601(bad);
                fail(bad);
            } catch (ParseException e) {
                // refused
            }
        }
    }

    @Test
    public void hmacSignsEveryPartAndNamesTheUser() {
        String date = GaasHmac.formatRfc1123(new Date(0));
        assertEquals("Thu, 01 Jan 1970 00:00:00 GMT", date);
        byte[] body = "{}".getBytes(StandardCharsets.UTF_8);
        String url = "http://localhost:8080/si/v2/bundles";
        String base = GaasHmac.getAuthCredentials("u1", "secret", "PUT", url, date, body);
        assertTrue(base, base.startsWith("GAAS_HMAC u1:"));

        Set<String> values = new HashSet<String>();
        values.add(base);
        values.add(GaasHmac.getAuthCredentials("u1", "other", "PUT", url, date, body));
        values.add(GaasHmac.getAuthCredentials("u1", "secret", "POST", url, date, body));
        values.add(GaasHmac.getAuthCredentials("u1", "secret", "PUT", url + "/b", date, body));
        values.add(GaasHmac.getAuthCredentials("u1", "secret", "PUT", url, GaasHmac.formatRfc1123(new Date(1000)), body));
        values.add(GaasHmac.getAuthCredentials("u1", "secret", "PUT", url, date, null));
        values.add(GaasHmac.getAuthCredentials("u1", "secret", "PUT", url, date, "{ }".getBytes(StandardCharsets.UTF_8)));
        // Each added call changes exactly one input: the secret, the method, the URL, the date, a
        // null body, or a body with one extra space. Seven distinct strings therefore show that
        // every input reaches the signature.
        assertEquals(7, values.size());
        // The user ID is not in the set above, because it is checked on its own here.
        assertNotEquals(base, GaasHmac.getAuthCredentials("u2", "secret", "PUT", url, date, body));
        assertNull(GaasHmac.getAuthCredentials("u1", null, "PUT", url, date, body));
    }
}

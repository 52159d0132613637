package com.ibm.gaas.rest.util;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Builds the Authorization header value of the GAAS_HMAC scheme: the scheme's name, then the user
 * ID and a Base64 HMAC-SHA256 signature, keyed by the secret, over the method, URL, date and body.
 */
public final class GaasHmac {

	public static final String SCHEME_NAME = "GAAS_HMAC";

	private static final String ALGORITHM = "HmacSHA256";

	/**
	 * Formats the date as the HTTP Date header does (RFC 1123), such as Tue, 01 Dec 2026 10:00:00 GMT.
	 */
	public static String formatRfc1123(Date date) {
		SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
		format.setTimeZone(TimeZone.getTimeZone("GMT"));
		return format.format(date);
	}

	/**
	 * Returns the Authorization header value, or null when the request cannot be signed. A null
	 * body leaves the body out of the signature.
	 */
	public static String getAuthCredentials(String uid, String secret, String method, String url, String rfc1123Date,
			byte[] body) {
		if (uid == null || secret == null || method == null || url == null || rfc1123Date == null) {
			return null;
		}
		try {
			Mac mac = Mac.getInstance(ALGORITHM);
			mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), ALGORITHM));
			mac.update((method.toUpperCase(Locale.ENGLISH) + "\n" + url + "\n" + rfc1123Date + "\n")
					.getBytes(StandardCharsets.UTF_8));
			if (body != null) {
				mac.update(body);
			}
			String signature = Base64.getEncoder().encodeToString(mac.doFinal());
			return SCHEME_NAME + " " + uid + ":" + signature;
		} catch (GeneralSecurityException | IllegalArgumentException e) {
			return null;
		}
	}
}

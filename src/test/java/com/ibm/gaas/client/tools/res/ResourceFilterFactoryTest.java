/*
 * Tests ResourceFilterFactory filters with no server involved. For JAVA, JSON and AMDJS, writing a
 * map and parsing the bytes back must give an equal map. AMD JS output must be a define call
 * wrapping an object. Types with no file layout must make get throw IllegalArgumentException
 * naming the type.
 */
package com.ibm.gaas.client.tools.res;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class ResourceFilterFactoryTest {

    @Test
    public void eachFilterParsesWhatItWrites() throws IOException {
        Map<String, String> strings = new HashMap<String, String>();
        strings.put("plain", "Hello");
        strings.put("accented", "Caf\u00e9 \u65e5\u672c");
        // Mixes the characters the formats have to escape: =, :, quotes, backslash, braces, a
        // newline, and a # at the start of a line, which a properties file would otherwise read as
        // a comment.
        strings.put("escaped", "a = b: \"c\" \\ {d}\n#e");
        for (ResourceType type : new ResourceType[] { ResourceType.JAVA, ResourceType.JSON, ResourceType.AMDJS }) {
            ResourceFilter filter = ResourceFilterFactory.get(type);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            filter.write(out, strings);
            // The type name is the assertion message, so a failure shows which filter broke.
            assertEquals(type.name(), strings, filter.parse(new ByteArrayInputStream(out.toByteArray())));
        }
    }

    @Test
    public void amdModuleWrapsJsonObject() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ResourceFilterFactory.get(ResourceType.AMDJS).write(out, new HashMap<String, String>());
        String text = new String(out.toByteArray(), StandardCharsets.UTF_8);
        // Only the end is trimmed, so trailing whitespace is allowed, but the text must begin
        // exactly with define({.
        assertTrue(text, text.startsWith("define({") && text.trim().endsWith("});"));
    }

    @Test
    public void refusesTypesWithoutFileLayout() {
        for (ResourceType type : new ResourceType[] { ResourceType.YML, ResourceType.XLIFF, ResourceType.ANDROID,
                ResourceType.IOS }) {
            try {
                ResourceFilterFactory.get(type);
                fail(type.name());
            } catch (IllegalArgumentException e) {
                // The message must contain the enum constant's name, for example YML.
                assertTrue(e.getMessage(), e.getMessage().contains(type.name()));
            }
        }
    }
}

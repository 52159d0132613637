/*
 * Reads and writes AMD modules by handing the work to JsonResource. parse cuts the text from the
 * first '{' to the last '}' and parses that slice as JSON. write wraps JsonResource's output in
 * define( and );.
 */
package com.ibm.gaas.client.tools.res;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * AMD JavaScript modules, define({ ... }); around a flat JSON object of string values, in UTF-8.
 */
class AmdJsResource implements ResourceFilter {

   @Override
   public Map<String, String> parse(InputStream input) throws IOException {
      byte[] bytes = input.readAllBytes();
      String text = new String(bytes, StandardCharsets.UTF_8);
      // The first '{' and the last '}' strip the wrapper. For example, define({"a":"b"}); yields
      // {"a":"b"}. Everything between them is kept, including any braces inside values.
      int start = text.indexOf('{');
      int end = text.lastIndexOf('}');
      if (start < 0 || end < start) {
         throw new IOException("No object found in the AMD module.");
      }
      // The slice is encoded back to UTF-8 bytes because JsonResource parses a stream, not a
      // string.
      byte[] json = text.substring(start, end + 1).getBytes(StandardCharsets.UTF_8);
      return new JsonResource().parse(new ByteArrayInputStream(json));
   }

   @Override
   public void write(OutputStream output, Map<String, String> resources) throws IOException {
      output.write("define(".getBytes(StandardCharsets.UTF_8));
      new JsonResource().write(output, resources);
      output.write(");\n".getBytes(StandardCharsets.UTF_8));
   }
}

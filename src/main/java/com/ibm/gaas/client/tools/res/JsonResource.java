/*
 * Parses and writes a flat JSON object of strings with one shared Jackson ObjectMapper.
 * AmdJsResource reaches the same mapper through new JsonResource instances.
 */
package com.ibm.gaas.client.tools.res;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

/**
 * JSON files holding one flat object of string values, in UTF-8.
 */
class JsonResource implements ResourceFilter {

   /**
    * Both auto-close features are off so Jackson leaves the caller's streams open. AmdJsResource
    * depends on this to write ); after the JSON on the same stream.
    */
   static final ObjectMapper MAPPER = new ObjectMapper()
         .configure(JsonParser.Feature.AUTO_CLOSE_SOURCE, false)
         .configure(JsonGenerator.Feature.AUTO_CLOSE_TARGET, false);

   @Override
   public Map<String, String> parse(InputStream input) throws IOException {
      // A nested object or array value makes readValue throw instead of returning a Map<String,
      // String>.
      return MAPPER.readValue(input, new TypeReference<Map<String, String>>() {});
   }

   @Override
   public void write(OutputStream output, Map<String, String> resources) throws IOException {
      // The output is indented by Jackson's default pretty printer.
      MAPPER.writerWithDefaultPrettyPrinter().writeValue(output, resources);
   }
}

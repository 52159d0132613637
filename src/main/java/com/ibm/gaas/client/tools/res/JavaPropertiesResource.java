/*
 * Converts between .properties streams and string maps through java.util.Properties. parse copies
 * every string-valued property into a new HashMap. write loads the map into a Properties object
 * and stores it.
 */
package com.ibm.gaas.client.tools.res;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Java .properties files, read and written as java.util.Properties does with streams: in
 * ISO-8859-1, other characters escaped as \\uXXXX.
 */
class JavaPropertiesResource implements ResourceFilter {

   @Override
   public Map<String, String> parse(InputStream input) throws IOException {
      Properties props = new Properties();
      props.load(input);
      Map<String, String> resources = new HashMap<String, String>();
      // stringPropertyNames covers only entries whose key and value are both strings. HashMap
      // keeps none of the file's order.
      for (String key : props.stringPropertyNames()) {
         resources.put(key, props.getProperty(key));
      }
      return resources;
   }

   @Override
   public void write(OutputStream output, Map<String, String> resources) throws IOException {
      Properties props = new Properties();
      props.putAll(resources);
      // A null comment writes no comment line, but store still writes a timestamp comment first.
      props.store(output, null);
   }
}

package com.ibm.gaas.client.tools.res;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

/**
 * Converts one resource file format to and from a flat map of resource keys to values, where both
 * keys and values are plain strings.
 */
public interface ResourceFilter {
   /**
    * Parses the input test and returns the resource map
    * 
    * @param input the input stream to read from
    * @return the map which contains resource keys and values
    * @throws IOException
    */
   Map<String, String> parse(InputStream input) throws IOException;

   /**
    * Writes the resource file from the specified resource map
    * 
    * @param output the output stream to write to
    * @param resources the map with resource keys and values
    * @throws IOException
    */
   void write(OutputStream output, Map<String, String> resources) throws IOException;
}

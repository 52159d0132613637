package com.ibm.gaas.client.tools.res;

/**
 * Hands out the resource filter for a resource file format.
 */
public final class ResourceFilterFactory {

   /**
    * Returns the filter for the type.
    * 
    * @param type the resource file format
    * @return the filter that parses and writes that format
    * @throws IllegalArgumentException if no filter handles the type
    */
   public static ResourceFilter get(ResourceType type) {
      switch (type) {
      case JAVA:
         return new JavaPropertiesResource();
      case JSON:
         return new JsonResource();
      case AMDJS:
         return new AmdJsResource();
      default:
         throw new IllegalArgumentException("No resource filter for the type " + type + ".");
      }
   }
}

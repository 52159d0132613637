package com.ibm.gaas.client.tools.res;

/**
 * Resource file formats used by the client tools, one constant per format.
 */
public enum ResourceType {
   // java properties
   JAVA,
   // json property
   JSON,
   // AMD javascript module
   AMDJS,
   // YAML
   YML,
   // XML Localization Interchange File Format
   XLIFF,
   // android resource
   ANDROID,
   // ios resource
   IOS;
}

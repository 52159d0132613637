package com.ibm.gaas.rest;

/**
 * HTTP header names carried on dashboard requests, kept separate from RestConstants.
 */
public final class PrivateRestConstants {
   
   /**
    * the HTTP header that contains the dashboard user
    */
   public static final String GAAS_DASHBOARD_USER_HEADER = "X-GAAS-Dashboard-User";
   
   /**
    * the HTTP header that contains the dashboard application instance
    */
   public static final String GAAS_DASHBOARD_INSTANCE = "X-GAAS-Dashboard-Instance";
}

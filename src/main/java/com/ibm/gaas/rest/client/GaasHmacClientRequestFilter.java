/*
 * Adds a Date header when missing and signs requests that have no body with an Authorization
 * header built by GaasHmac. For requests with a body it only records the method and URL as context
 * properties, which GaasHmacWriterInterceptor reads once the body is known.
 */
package com.ibm.gaas.rest.client;

import com.ibm.gaas.rest.util.GaasHmac;

import java.io.IOException;
import java.util.Date;

import javax.ws.rs.client.ClientRequestContext;
import javax.ws.rs.client.ClientRequestFilter;
import javax.ws.rs.core.HttpHeaders;

public class GaasHmacClientRequestFilter implements ClientRequestFilter
{
    /**
     * Property keys shared with the writer interceptor.
     */
    static final String PROP_METHOD = "GAAS_HMAC_METHOD";
    static final String PROP_URL = "GAAS_HMAC_URL";
    static final String DATE_HEADER = "Date";

    private final String uid;
    private final String secret;

    public GaasHmacClientRequestFilter( String uid, String secret )
    {
        this.uid = uid;
        this.secret = secret;
    }

    @Override
    public void filter( ClientRequestContext ctx ) throws IOException
    {
        String method = ctx.getMethod();
        String url = ctx.getUri().toASCIIString();
        String rfc1123Date = ctx.getHeaderString( DATE_HEADER );
        // The date is fixed here so the signature and the sent header use the same value.
        if ( rfc1123Date == null ) {
            rfc1123Date = GaasHmac.formatRfc1123( new Date() );
            ctx.getHeaders().add( DATE_HEADER, rfc1123Date );
        }

        if ( ctx.hasEntity() ) {
            // requests with a body are signed later by the writer interceptor
            ctx.setProperty( PROP_METHOD, method );
            ctx.setProperty( PROP_URL, url );
        } else {
            String credentials = GaasHmac.getAuthCredentials( uid, secret, method, url, rfc1123Date, null );
            // Null credentials leave the request unsigned.
            if ( credentials == null ) return;
         
            ctx.getHeaders().add( HttpHeaders.AUTHORIZATION, credentials );
        }
    }
}

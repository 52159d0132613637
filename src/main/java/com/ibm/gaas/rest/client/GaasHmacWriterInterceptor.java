/*
 * Signs requests that have a body: it buffers the serialized entity, computes HMAC credentials
 * over method, URL, date and body bytes, adds the Authorization header, then writes the bytes to
 * the real stream. Method and URL come from properties set by GaasHmacClientRequestFilter, which
 * must run first.
 */
package com.ibm.gaas.rest.client;

import com.ibm.gaas.rest.util.GaasHmac;

import java.io.IOException;
import java.io.OutputStream;

import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.ext.WriterInterceptor;
import javax.ws.rs.ext.WriterInterceptorContext;

import org.apache.cxf.io.CachedOutputStream;

public class GaasHmacWriterInterceptor implements WriterInterceptor
{
    private final String uid;
    private final String secret;

    public GaasHmacWriterInterceptor( String uid, String secret )
    {
        this.uid = uid;
        this.secret = secret;
    }

    @Override
    public void aroundWriteTo( WriterInterceptorContext ctx )
            throws IOException, WebApplicationException
    {
        OutputStream origOs = ctx.getOutputStream();

        // Buffering lets the body be signed before any of it reaches the connection.
        CachedOutputStream cos = new CachedOutputStream();
        ctx.setOutputStream( cos );

        ctx.proceed();

        byte[] body = cos.getBytes();
        cos.close();

        String method = (String) ctx.getProperty( GaasHmacClientRequestFilter.PROP_METHOD );
        String url = (String) ctx.getProperty( GaasHmacClientRequestFilter.PROP_URL );
        String rfc1123Date = (String) ctx.getHeaders().getFirst( GaasHmacClientRequestFilter.DATE_HEADER );
        String credentials = GaasHmac.getAuthCredentials( uid, secret, method, url, rfc1123Date, body );
        if ( credentials != null ) ctx.getHeaders().add( HttpHeaders.AUTHORIZATION, credentials );

        // Headers are added before this write, while they can still change.
        origOs.write( body );
    }
}

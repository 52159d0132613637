/*
 * Builds CXF proxy clients for the service, bundle and user REST interfaces against one base URL.
 * Each proxy gets a JSON provider and a Date parameter converter; non-anonymous proxies also get
 * authentication chosen by the default scheme and any headers added so far. Scheme and headers are
 * read when a proxy is created, so they must be set before calling a getter, and proxies made
 * earlier keep their old settings.
 */
package com.ibm.gaas.rest.client;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.jaxrs.json.JacksonJaxbJsonProvider;
import com.ibm.gaas.rest.bundle.BundleResource;
import com.ibm.gaas.rest.service.ServiceResource;
import com.ibm.gaas.rest.user.UserResource;
import com.ibm.gaas.rest.util.Iso8601Format;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ws.rs.ext.ParamConverter;
import javax.ws.rs.ext.ParamConverterProvider;

import org.apache.cxf.jaxrs.client.Client;
import org.apache.cxf.jaxrs.client.JAXRSClientFactory;
import org.apache.cxf.jaxrs.client.WebClient;

public class GaasClient
{
    private final String baseUrl;
    private final String userId;
    private final String secret;
    /**
     * HMAC signing is used unless setDefaultAuthScheme picks another scheme.
     */
    private AuthScheme defaultAuthScheme = AuthScheme.GAAS_HMAC;
    private Map<String, String> headers;

    public GaasClient( String baseUrl, String userId, String secret )
    {
        this.baseUrl = baseUrl;
        this.userId = userId;
        this.secret = secret;
    }

    public void setDefaultAuthScheme( AuthScheme authScheme ) 
    {
        this.defaultAuthScheme = authScheme;
    }

    public AuthScheme getDefaultAuthScheme()
    {
        return this.defaultAuthScheme;
    }

    public void addHeader( String header, String value )
    {
        // Created on first use; a repeated header name replaces the earlier value.
        if ( headers == null ) headers = new HashMap<String, String>();
        headers.put( header, value );
    }

    public ServiceResource getServiceResource()
    {
        // The service resource is always created anonymous, so it carries neither credentials nor
        // custom headers.
        return getResource( ServiceResource.class, true );
    }

    public BundleResource getBundleResource()
    {
        return getResource( BundleResource.class, false );
    }

    public UserResource getUserResource()
    {
        return getResource( UserResource.class, false );
    }

    public <T> T getResource( Class<T> cls, boolean anonymous )
    {
        // A new provider list per call keeps each proxy's providers separate.
        List<Object> providers = new ArrayList<Object>();
        // Replies may carry more than the declared type, such as the ID of a created instance.
        providers.add( new JacksonJaxbJsonProvider().configure( DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false ) );
        providers.add( new JavaDateParamHandler() );

        T resource = null;
        // Anonymous proxies skip both authentication and the custom headers.
        if ( anonymous ) {
            resource = JAXRSClientFactory.create( baseUrl, cls, providers );
        } else {
            switch( defaultAuthScheme ) {
                case GAAS_HMAC:
                    // The filter signs requests without a body; for requests with one it stores
                    // method and URL, and the interceptor signs after the body is written, so both
                    // are required.
                    providers.add( new GaasHmacClientRequestFilter( userId, secret ) );
                    providers.add( new GaasHmacWriterInterceptor( userId, secret ) );
                    resource = JAXRSClientFactory.create( baseUrl, cls, providers );
                    break;

                case BASIC:
                    // CXF sends userId and secret as HTTP Basic credentials; the null argument is
                    // the configuration location.
                    resource = JAXRSClientFactory.create( baseUrl, cls, providers, userId, secret, null );
                    break;
 
                case NONE:
                    resource = JAXRSClientFactory.create( baseUrl, cls, providers );
                    break;
                
                default:
                    assert false;
                    break;
            }

            if ( (resource != null) && (headers != null) ) {
                // custom headers... 
                Client client = WebClient.client( resource );
                for ( Map.Entry<String, String> entry : headers.entrySet() ) {
                    client.header( entry.getKey(), entry.getValue() );
                }
             }
        }

        return resource;
    }

    // Support for Param used in query string
    private static class JavaDateParamHandler
                        implements ParamConverter<Date>, ParamConverterProvider
    {
	    @Override
	    public Date fromString( String value )
        {
            // Query values that are not valid ISO 8601 convert to null rather than failing the
            // call.
            Date d = null;
            try {
                d = Iso8601Format.fromIso8601( value );
            } catch ( ParseException e ) {
                // unparsable value yields null
            }
            return d;
        }

        @Override
        public String toString( Date value )
        {
            return Iso8601Format.toIso8601( value );
        }
        
        @Override
        public <T> ParamConverter<T> getConverter( Class<T> rawType,
            											Type genericType,
        												Annotation[] annotations )
        {
            // Only Date parameters use this converter; returning null lets other converters handle
            // other types.
            return ( rawType == Date.class ?
                					( ParamConverter<T> ) this : null );
        }
    }
}

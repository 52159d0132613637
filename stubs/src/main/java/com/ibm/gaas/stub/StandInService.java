/*
 * Stand-in for the translation REST service, for tests and tries on this machine only: it keeps
 * everything in memory and does no machine translation.
 */
package com.ibm.gaas.stub;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.jaxrs.json.JacksonJaxbJsonProvider;
import com.ibm.gaas.rest.BaseDataObject;
import com.ibm.gaas.rest.ResponseStatusEnum;
import com.ibm.gaas.rest.ServiceResponse;
import com.ibm.gaas.rest.admin.PartnerData;
import com.ibm.gaas.rest.admin.ServiceInstanceData;
import com.ibm.gaas.rest.bundle.BundleData;
import com.ibm.gaas.rest.bundle.ResourceEntryData;
import com.ibm.gaas.rest.partner.PartnerEventData;
import com.ibm.gaas.rest.partner.PartnerUserData;
import com.ibm.gaas.rest.user.UserData;
import com.ibm.gaas.rest.util.GaasHmac;
import com.ibm.gaas.rest.util.Iso8601Format;

import io.swagger.annotations.ApiResponses;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.ParseException;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.servlet.http.HttpServletRequest;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.container.ContainerRequestContext;
import javax.ws.rs.container.ContainerRequestFilter;
import javax.ws.rs.container.ContainerResponseContext;
import javax.ws.rs.container.ContainerResponseFilter;
import javax.ws.rs.container.ResourceInfo;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;
import javax.ws.rs.ext.ParamConverter;
import javax.ws.rs.ext.ParamConverterProvider;

import org.apache.cxf.endpoint.Server;
import org.apache.cxf.jaxrs.JAXRSServerFactoryBean;

/**
 * Stand-in for the translation service: its state, and the server that publishes the five
 * resources on CXF's JAX-RS server over Jetty. Start it with: port adminUserId adminPassword.
 */
public class StandInService {

    static final String OK = "ok";

    static final ObjectMapper MAPPER = new ObjectMapper().setSerializationInclusion(JsonInclude.Include.NON_NULL);

    private static final SecureRandom RANDOM = new SecureRandom();

    /** The user whose request is being served. */
    private static final ThreadLocal<String> CURRENT_USER = new ThreadLocal<String>();

    // the service's state
    final Map<String, String> passwords = new HashMap<String, String>();
    final Map<String, ServiceInstanceData> instances = new LinkedHashMap<String, ServiceInstanceData>();
    final Map<String, Map<String, Bundle>> bundles = new HashMap<String, Map<String, Bundle>>();
    final Map<String, Map<String, UserData>> users = new HashMap<String, Map<String, UserData>>();
    final Map<String, PartnerData> partners = new LinkedHashMap<String, PartnerData>();
    final Map<String, Map<String, PartnerUserData>> partnerUsers = new HashMap<String, Map<String, PartnerUserData>>();
    final Map<String, List<PartnerEventData>> events = new HashMap<String, List<PartnerEventData>>();
    final Map<String, Set<String>> supportedTranslation = new HashMap<String, Set<String>>();

    final StubBundleResource bundleResource = new StubBundleResource(this);

    private final Server server;
    private final String baseUrl;

    /**
     * Starts the service on the port, on this machine, with one administrator.
     */
    public StandInService(int port, String adminId, String adminPassword) {
        passwords.put(adminId, adminPassword);
        supportedTranslation.put("en", new TreeSet<String>(Arrays.asList(
                "de", "es", "fr", "it", "ja", "ko", "pt-BR", "zh-Hans", "zh-Hant")));

        baseUrl = "http://localhost:" + port;
        JAXRSServerFactoryBean factory = new JAXRSServerFactoryBean();
        factory.setAddress(baseUrl + "/");
        factory.setServiceBeans(Arrays.<Object>asList(bundleResource, new StubUserResource(this),
                new StubAdminResource(this), new StubPartnerResource(this), new StubServiceResource(this)));
        factory.setProviders(Arrays.<Object>asList(new JacksonJaxbJsonProvider(), new AuthFilter(),
                new StatusFilter(), new DateParamConverter()));
        server = factory.create();
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void stop() {
        server.destroy();
    }

    public static void main(String[] args) {
        if (args.length != 3) {
            System.err.println("Usage: StandInService <port> <admin user ID> <admin password>");
            System.exit(1);
        }
        StandInService service = new StandInService(Integer.parseInt(args[0]), args[1], args[2]);
        System.out.println("Stand-in translation service listening at " + service.getBaseUrl());
    }

    /** A bundle: its configuration, and its resource entries by language and key. */
    static class Bundle {
        final BundleData data;
        final Map<String, Map<String, ResourceEntryData>> strings = new HashMap<String, Map<String, ResourceEntryData>>();

        Bundle(BundleData data) {
            this.data = data;
        }
    }

    // ---- helpers for the resources

    static WebApplicationException error(Status status, String message) {
        return new WebApplicationException(message, Response.status(status)
                .entity(new ServiceResponse(ResponseStatusEnum.ERROR, message)).type(MediaType.APPLICATION_JSON).build());
    }

    /** Records who changed the object, and when. */
    static <T extends BaseDataObject> T touch(T data) {
        data.setUpdatedBy(CURRENT_USER.get());
        data.setUpdatedAt(new Date());
        return data;
    }

    /** Copies the non-null properties of a data object into a new object of the type. */
    static <T> T convert(Object data, Class<T> type) {
        return MAPPER.convertValue(data, type);
    }

    /** Sets the non-null properties of the partial data on the target. */
    static void update(Object target, Object partial) {
        try {
            MAPPER.updateValue(target, partial);
        } catch (IOException e) {
            throw error(Status.BAD_REQUEST, e.getMessage());
        }
    }

    static String generateId() {
        byte[] bytes = new byte[16];
        RANDOM.nextBytes(bytes);
        StringBuilder id = new StringBuilder();
        for (byte b : bytes) {
            id.append(String.format("%02x", b));
        }
        return id.toString();
    }

    static String generatePassword() {
        byte[] bytes = new byte[18];
        RANDOM.nextBytes(bytes);
        return Base64.getUrlEncoder().encodeToString(bytes);
    }

    static void require(boolean condition, String message) {
        if (!condition) {
            throw error(Status.BAD_REQUEST, message);
        }
    }

    // ---- providers

    /**
     * Checks the credentials of every request but the anonymous service information: the HMAC
     * scheme, recomputed with GaasHmac, or HTTP Basic.
     */
    class AuthFilter implements ContainerRequestFilter {
        @Context
        private HttpServletRequest request;

        @Override
        public void filter(ContainerRequestContext ctx) throws IOException {
            CURRENT_USER.remove();
            if (ctx.getUriInfo().getPath().startsWith("$service")) {
                return;
            }
            String user = authenticate(ctx);
            if (user == null) {
                ctx.abortWith(Response.status(Status.UNAUTHORIZED)
                        .entity(new ServiceResponse(ResponseStatusEnum.ERROR, "Missing or wrong credentials."))
                        .type(MediaType.APPLICATION_JSON).build());
                return;
            }
            CURRENT_USER.set(user);
        }

        private String authenticate(ContainerRequestContext ctx) throws IOException {
            String auth = ctx.getHeaderString(HttpHeaders.AUTHORIZATION);
            if (auth == null) {
                return null;
            }
            if (auth.startsWith("Basic ")) {
                String[] pair = new String(Base64.getDecoder().decode(auth.substring(6).trim()),
                        StandardCharsets.UTF_8).split(":", 2);
                return pair.length == 2 && pair[1].equals(passwordOf(pair[0])) ? pair[0] : null;
            }
            if (!auth.startsWith(GaasHmac.SCHEME_NAME + " ")) {
                return null;
            }
            int colon = auth.indexOf(':');
            String uid = auth.substring(GaasHmac.SCHEME_NAME.length() + 1, Math.max(colon, GaasHmac.SCHEME_NAME.length() + 1));
            byte[] body = ctx.getEntityStream().readAllBytes();
            ctx.setEntityStream(new ByteArrayInputStream(body));
            String url = request.getRequestURL().toString();
            if (request.getQueryString() != null) {
                url += "?" + request.getQueryString();
            }
            String expected = GaasHmac.getAuthCredentials(uid, passwordOf(uid), ctx.getMethod(), url,
                    ctx.getHeaderString("Date"), body.length == 0 ? null : body);
            return auth.equals(expected) ? uid : null;
        }

        private String passwordOf(String uid) {
            return passwords.get(uid);
        }
    }

    /**
     * Answers a successful request with the first status code that the method's @ApiResponses
     * documents: 201 for creations, for example.
     */
    static class StatusFilter implements ContainerResponseFilter {
        @Context
        private ResourceInfo resourceInfo;

        @Override
        public void filter(ContainerRequestContext request, ContainerResponseContext response) {
            Method method = resourceInfo.getResourceMethod();
            if (response.getStatus() != 200 || method == null) {
                return;
            }
            for (Class<?> api : method.getDeclaringClass().getInterfaces()) {
                try {
                    ApiResponses documented = api.getMethod(method.getName(), method.getParameterTypes())
                            .getAnnotation(ApiResponses.class);
                    response.setStatus(documented.value()[0].code());
                } catch (NoSuchMethodException e) {
                    // not this interface's method
                }
            }
        }
    }

    /** Reads and writes Date query parameters as ISO 8601. */
    static class DateParamConverter implements ParamConverterProvider, ParamConverter<Date> {
        @Override
        public Date fromString(String value) {
            try {
                return Iso8601Format.fromIso8601(value);
            } catch (ParseException e) {
                throw error(Status.BAD_REQUEST, "Malformed date: " + value);
            }
        }

        @Override
        public String toString(Date value) {
            return Iso8601Format.toIso8601(value);
        }

        @SuppressWarnings("unchecked")
        @Override
        public <T> ParamConverter<T> getConverter(Class<T> rawType, Type genericType, Annotation[] annotations) {
            return rawType == Date.class ? (ParamConverter<T>) this : null;
        }
    }
}

/*
 * Gives each test class that extends it one running StandInService with one administrator: it is
 * started on a free port before the class's tests and stopped after them, and helpers give its
 * base URL, an administrator client and a new service instance.
 */
package com.ibm.gaas.stub;

import com.ibm.gaas.rest.admin.AdminResource;
import com.ibm.gaas.rest.admin.NewServiceInstanceData;
import com.ibm.gaas.rest.client.GaasClient;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.UUID;

import org.junit.AfterClass;
import org.junit.BeforeClass;

/**
 * Starts the stand-in service on a free port for a test class.
 */
public abstract class StandInFixture {

    protected static final String ADMIN = "admin";
    protected static final String ADMIN_PASSWORD = "admin-secret";

    protected static StandInService service;

    @BeforeClass
    public static void startService() throws IOException {
        int port;
        // Binding port 0 lets the system choose a free port, which is read and then released so
        // the service can bind it.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        service = new StandInService(port, ADMIN, ADMIN_PASSWORD);
    }

    @AfterClass
    public static void stopService() {
        service.stop();
    }

    protected static String url() {
        return service.getBaseUrl();
    }

    protected static GaasClient adminClient() {
        return new GaasClient(url(), ADMIN, ADMIN_PASSWORD);
    }

    /** Creates a service instance with a new ID and returns the ID. */
    protected static String newInstance() {
        String id = "si-" + UUID.randomUUID();
        adminClient().getResource(AdminResource.class, false).createServiceInstance(id, new NewServiceInstanceData());
        return id;
    }
}

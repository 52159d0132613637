/*
 * Calls GaasCmd.run with an argument array while System.out and System.err are redirected into
 * buffers, then checks the exit status and the captured text. A pass means status 0 and the
 * expected stdout text; a failure means status 1 and the expected stderr text. Most calls go
 * through cmd, which adds the server URL and the administrator's login. run is used directly to
 * log in as another user, with a wrong password, or with no arguments. Test data is created, and
 * side effects are checked, through the REST client from adminClient rather than through the
 * command line.
 */
package com.ibm.gaas.client.tools.cli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.gaas.rest.admin.AdminResource;
import com.ibm.gaas.rest.admin.NewPartnerData;
import com.ibm.gaas.rest.bundle.NewBundleData;
import com.ibm.gaas.rest.partner.NewPartnerUserData;
import com.ibm.gaas.rest.partner.PartnerEventData;
import com.ibm.gaas.rest.partner.PartnerResource;
import com.ibm.gaas.rest.partner.PartnerUserTypeEnum;
import com.ibm.gaas.rest.user.NewUserData;
import com.ibm.gaas.rest.user.UserTypeEnum;
import com.ibm.gaas.stub.StandInFixture;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.bind.JAXBContext;

import org.junit.Test;

/**
 * The command-line program's commands, run through its parse-and-run path against the stand-in.
 */
public class GaasCmdTest extends StandInFixture {

    /**
     * status, out and err hold the results of the latest run; each run replaces all three, so
     * assertions only ever see the last command.
     */
    private int status;
    private String out;
    private String err;

    /** Runs a command as the administrator, with the URL and credentials added. */
    private void cmd(String command, String... options) {
        // The command name comes first, then the login options, then the caller's options.
        // cmd("list-bundles", "-i", x) becomes list-bundles -s url -u admin -p password -i x.
        List<String> args = new ArrayList<String>(Arrays.asList(command, "-s", url(), "-u", ADMIN, "-p", ADMIN_PASSWORD));
        args.addAll(Arrays.asList(options));
        run(args.toArray(new String[0]));
    }

    private void run(String... args) {
        ByteArrayOutputStream outBytes = new ByteArrayOutputStream();
        ByteArrayOutputStream errBytes = new ByteArrayOutputStream();
        // The current streams are saved so that the finally block can restore them even if run
        // throws; without that, later tests would print into this test's buffers.
        PrintStream stdout = System.out;
        PrintStream stderr = System.err;
        // Autoflush is on, so each println reaches the byte buffer.
        System.setOut(new PrintStream(outBytes, true));
        System.setErr(new PrintStream(errBytes, true));
        try {
            status = GaasCmd.run(args);
        } finally {
            System.setOut(stdout);
            System.setErr(stderr);
        }
        // The buffers are decoded only after the real streams are back in place, so any assertion
        // output still goes to the console.
        out = new String(outBytes.toByteArray(), StandardCharsets.UTF_8);
        err = new String(errBytes.toByteArray(), StandardCharsets.UTF_8);
    }

    private void assertSuccess(String expectedOut) {
        // Uses stderr as the assertion message, so a nonzero status shows what the command
        // reported.
        assertEquals(err, 0, status);
        assertTrue(out, out.contains(expectedOut));
    }

    private void assertFailure(String expectedErr) {
        assertEquals(1, status);
        assertTrue(err, err.contains(expectedErr));
    }

    /**
     * Returns the given ID unchanged so that callers can use it directly.
     */
    private static String newPartner(String id) {
        NewPartnerData data = new NewPartnerData();
        data.setName("Partner " + id);
        adminClient().getResource(AdminResource.class, false).createPartner(id, data);
        return id;
    }

    /**
     * Returns the ID the service assigned; the display name Pam is what the listing tests expect
     * to see.
     */
    private static String newPartnerUser(String partner) {
        NewPartnerUserData data = new NewPartnerUserData();
        data.setType(PartnerUserTypeEnum.PARTNER_ADMINISTRATOR);
        data.setDisplayName("Pam");
        return adminClient().getResource(PartnerResource.class, false).createPartnerUser(partner, data).getId();
    }

    /**
     * A null partner gives an unassigned bundle; getPartnerBundles creates one assigned and one
     * unassigned bundle.
     */
    private static void newBundle(String instance, String bundle, String partner) {
        NewBundleData data = new NewBundleData();
        data.setSourceLanguage("en");
        data.setPartner(partner);
        adminClient().getBundleResource().createBundle(instance, bundle, data);
    }

    @Test
    public void createServiceInstanceById() {
        cmd("create-service-instance", "-i", "cli-si1", "-v", "svc");
        assertSuccess("Service Instance cli-si1 was successfully created.");
    }

    @Test
    public void createCloudFoundryManagedServiceInstance() {
        // A region with a Cloud Foundry ID (-c) replaces -i, and the success message names both
        // values.
        cmd("create-service-instance", "-r", "us-south", "-c", "cf-1");
        assertSuccess("Service Instance for region:us-south/cfsid:cf-1 was successfully created.");
    }

    @Test
    public void listServiceInstances() {
        String instance = newInstance();
        cmd("list-service-instances");
        // The listing prints each instance ID followed by " ---", with its fields on indented
        // lines below; this instance has no service ID, which prints as null.
        assertSuccess(instance + " ---\n    Service ID: null");
    }

    @Test
    public void getServiceInstanceInfo() {
        cmd("create-service-instance", "-i", "cli-si2", "-l", "plan-9");
        cmd("get-service-instance-info", "-i", "cli-si2");
        // The plan comes from -l; Updated By is the administrator because cmd logs in as ADMIN.
        // The two lines must be adjacent.
        assertSuccess("Plan ID: plan-9\nUpdated By: " + ADMIN);
    }

    @Test
    public void deleteServiceInstance() {
        String instance = newInstance();
        cmd("delete-service-instance", "-i", instance);
        assertSuccess("Service Instance '" + instance + "' was successfully deleted.");
        cmd("get-service-instance-info", "-i", instance);
        // Once the instance is deleted, the info lookup is expected to fail with status 1.
        assertEquals(1, status);
    }

    @Test
    public void listBundles() {
        String instance = newInstance();
        newBundle(instance, "b1", null);
        newBundle(instance, "b2", null);
        cmd("list-bundles", "-i", instance);
        // The order of the IDs is not fixed, so only the list's opening is matched, and each ID is
        // checked separately.
        assertSuccess("Bundle IDs: [b");
        assertTrue(out, out.contains("b1") && out.contains("b2"));
    }

    @Test
    public void deleteBundle() {
        String instance = newInstance();
        newBundle(instance, "b1", null);
        cmd("delete-bundle", "-i", instance, "-b", "b1");
        assertSuccess("Bundle 'b1' was successfully deleted.");
        cmd("list-bundles", "-i", instance);
        // After the only bundle is deleted, the list prints as [].
        assertSuccess("Bundle IDs: []");
    }

    @Test
    public void deleteUser() {
        String instance = newInstance();
        NewUserData data = new NewUserData();
        data.setType(UserTypeEnum.READER);
        String user = adminClient().getUserResource().createUser(instance, data, false).getId();
        cmd("delete-user", "-i", instance, "-d", user);
        assertSuccess("User '" + user + "' was successfully deleted.");
        // Checked through the REST client: the instance is expected to have no users left.
        assertTrue(adminClient().getUserResource().getUsers(instance).getUsers().isEmpty());
    }

    @Test
    public void createPartner() {
        cmd("create-partner", "-i", "CRP", "-n", "Create Partner");
        assertSuccess("Partner CRP has been created");
        assertEquals("Create Partner",
                adminClient().getResource(AdminResource.class, false).getPartnerInfo("CRP").getPartner().getName());
    }

    @Test
    public void deletePartner() {
        newPartner("DLP");
        cmd("delete-partner", "-i", "DLP");
        assertSuccess("Partner 'DLP' was successfully deleted.");
    }

    @Test
    public void createPartnerUser() {
        newPartner("CPU");
        cmd("create-partner-user", "-i", "CPU", "-t", "PARTNER_USER", "-n", "Carl", "-c", "new");
        assertSuccess("A new partner user was successfully created.\nUser ID: ");
        // Takes the ID and the password from the lines starting "User ID: " and "User password: ";
        // each value runs to the end of its line.
        String id = out.split("User ID: ")[1].split("\n")[0];
        String password = out.split("User password: ")[1].split("\n")[0];
        // Logs in as the new partner user, which shows that the printed password works for listing
        // that partner's users.
        run("list-partner-users", "-s", url(), "-u", id, "-p", password, "-i", "CPU");
        // Each user is listed as its ID, then [TYPE], then its display name, with nothing in
        // between.
        assertSuccess(id + "[PARTNER_USER] Carl");
    }

    @Test
    public void listPartnerUsers() {
        newPartner("LPU");
        cmd("list-partner-users", "-i", "LPU");
        // Before any partner user exists, the empty-list message is expected.
        assertSuccess("No partner users found.");
        String user = newPartnerUser("LPU");
        cmd("list-partner-users", "-i", "LPU");
        assertSuccess(user + "[PARTNER_ADMINISTRATOR] Pam");
    }

    @Test
    public void deletePartnerUser() {
        newPartner("DPU");
        String user = newPartnerUser("DPU");
        cmd("delete-partner-user", "-i", "DPU", "-d", user);
        assertSuccess("Partner User " + user + " has been deleted");
    }

    @Test
    public void getPartnerBundles() {
        newPartner("GPB");
        String instance = newInstance();
        newBundle(instance, "assigned", "GPB");
        newBundle(instance, "other", null);
        cmd("get-partner-bundles", "-i", "GPB");
        // The header line is followed by one bundle[instance] line for each bundle assigned to the
        // partner.
        assertSuccess("<Bundle ID>[<Service Instance ID>]\nassigned[" + instance + "]\n");
        assertFalse(out.contains("other"));
    }

    @Test
    public void getPartnerEvents() throws Exception {
        newPartner("GPE");
        String instance = newInstance();
        cmd("get-partner-events", "-i", "GPE");
        assertSuccess("No events found.");
        newBundle(instance, "early", "GPE");
        // The pause puts since strictly after the early bundle's event. Since since is taken
        // between the two creations, only the late bundle's ASSIGN event should follow it.
        Thread.sleep(20);
        // Millisecond ISO 8601 text in UTC, the form that -d accepts.
        String since = com.ibm.gaas.rest.util.Iso8601Format.toIso8601(new java.util.Date());
        newBundle(instance, "late", "GPE");
        cmd("get-partner-events", "-i", "GPE", "-d", since);
        assertSuccess(":late[" + instance + "]:ASSIGN");
        assertFalse(out.contains("early"));
        // The event data binds with its change sets.
        JAXBContext.newInstance(PartnerEventData.class);
    }

    @Test
    public void failures() {
        // With no arguments at all, usage is printed and the status is 1.
        run();
        assertFailure("Usage:");

        cmd("list-bundles");
        assertFailure("The following option is required: [-i | --instanceId]");

        cmd("delete-bundle", "-i", newInstance(), "-b", "missing");
        // The service's 404 for an unknown bundle is expected to appear in the error text.
        assertFailure("404");

        cmd("create-service-instance", "-r", "us-south");
        // A region without a Cloud Foundry ID does not identify an instance.
        assertFailure("Insufficient service instance information.");

        cmd("get-partner-events", "-i", "ABC", "-d", "yesterday");
        // Text that is not ISO 8601 is refused, and the message quotes it.
        assertFailure("Failed to parse sinceDate value: yesterday");

        // Calls run directly so that the wrong password is used instead of the one cmd would add;
        // a 401 is expected.
        run("list-service-instances", "-s", url(), "-u", ADMIN, "-p", "wrong");
        assertFailure("401");
    }
}

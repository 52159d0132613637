/*
 * Runs the library's REST proxies from GaasClient against the fixture's service URL. Each test
 * creates data, changes it with a Partial*Data object that carries only the fields to change, and
 * reads it back. adminClient supplies the administrator login. Several tests build a second
 * GaasClient from an ID and password the service returned, to show that those credentials work.
 * The last tests cover anonymous access and every AuthScheme value with a wrong password.
 */
package com.ibm.gaas.rest.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.gaas.rest.ResponseStatusEnum;
import com.ibm.gaas.rest.admin.AdminResource;
import com.ibm.gaas.rest.admin.NewPartnerData;
import com.ibm.gaas.rest.admin.NewServiceInstanceData;
import com.ibm.gaas.rest.admin.PartialPartnerData;
import com.ibm.gaas.rest.admin.PartialServiceInstanceData;
import com.ibm.gaas.rest.bundle.BundleData;
import com.ibm.gaas.rest.bundle.BundleResource;
import com.ibm.gaas.rest.bundle.NewBundleData;
import com.ibm.gaas.rest.bundle.PartialBundleData;
import com.ibm.gaas.rest.bundle.PartialResourceEntryData;
import com.ibm.gaas.rest.bundle.ResourceEntryData;
import com.ibm.gaas.rest.bundle.TranslationStatusEnum;
import com.ibm.gaas.rest.partner.NewPartnerUserData;
import com.ibm.gaas.rest.partner.PartialPartnerUserData;
import com.ibm.gaas.rest.partner.PartnerResource;
import com.ibm.gaas.rest.partner.PartnerUserResponse;
import com.ibm.gaas.rest.partner.PartnerUserTypeEnum;
import com.ibm.gaas.rest.user.NewUserData;
import com.ibm.gaas.rest.user.PartialUserData;
import com.ibm.gaas.rest.user.UserResource;
import com.ibm.gaas.rest.user.UserResponse;
import com.ibm.gaas.rest.user.UserTypeEnum;
import com.ibm.gaas.stub.StandInFixture;

import com.fasterxml.jackson.jaxrs.json.JacksonJaxbJsonProvider;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import javax.ws.rs.NotAuthorizedException;
import javax.ws.rs.NotFoundException;
import javax.ws.rs.core.MediaType;

import org.apache.cxf.jaxrs.client.WebClient;
import org.junit.Test;

/**
 * The library's jobs through GaasClient, against the stand-in service.
 */
public class GaasClientTest extends StandInFixture {

    /**
     * With no targets the set is empty, not null.
     */
    private static NewBundleData newBundle(String source, String... targets) {
        NewBundleData data = new NewBundleData();
        data.setSourceLanguage(source);
        data.setTargetLanguages(new HashSet<String>(Arrays.asList(targets)));
        return data;
    }

    @Test
    public void createsAndUpdatesBundle() {
        String instance = newInstance();
        BundleResource bundles = adminClient().getBundleResource();
        assertEquals(ResponseStatusEnum.SUCCESS, bundles.createBundle(instance, "b1", newBundle("en", "fr")).getStatus());

        PartialBundleData update = new PartialBundleData();
        // The update replaces the target set: fr is gone afterwards, and the source language, left
        // unset, stays en.
        update.setTargetLanguages(new HashSet<String>(Arrays.asList("de", "ja")));
        update.setReadOnly(true);
        bundles.updateBundle(instance, "b1", update);

        BundleData bundle = bundles.getBundleInfo(instance, "b1", null).getBundle();
        assertEquals("en", bundle.getSourceLanguage());
        assertEquals(new HashSet<String>(Arrays.asList("de", "ja")), bundle.getTargetLanguages());
        assertTrue(bundle.isReadOnly());
        // updatedBy records the caller, here ADMIN.
        assertEquals(ADMIN, bundle.getUpdatedBy());
        // The instance is fresh, so b1 is its only bundle.
        assertEquals(Collections.singleton("b1"), bundles.getBundleList(instance).getBundleIds());
    }

    @Test
    public void updatesStringsAndEntries() throws Exception {
        String instance = newInstance();
        BundleResource bundles = adminClient().getBundleResource();
        bundles.createBundle(instance, "b2", newBundle("en", "fr"));
        Map<String, String> strings = new HashMap<String, String>();
        strings.put("hello", "Hello");
        strings.put("bye", "Bye");
        bundles.uploadResourceStrings(instance, "b2", "en", strings);
        bundles.updateResourceStrings(instance, "b2", "fr", Collections.singletonMap("hello", "Bonjour"), false);

        Map<String, String> fr = bundles.getResourceStrings(instance, "b2", "fr", true, null).getResourceStrings();
        assertEquals("Bonjour", fr.get("hello"));
        // bye was uploaded only in en, so this expects the fr read to fill it in with the English
        // value.
        assertEquals("Bye", fr.get("bye"));

        PartialResourceEntryData entry = new PartialResourceEntryData();
        entry.setReviewed(true);
        entry.setPartnerStatus("done");
        // Only reviewed and partnerStatus are set, so the value stays Bonjour, and sourceValue
        // still reports the English text.
        bundles.updateResourceEntryInfo(instance, "b2", "fr", "hello", entry);
        ResourceEntryData read = bundles.getResourceEntryInfo(instance, "b2", "fr", "hello").getResourceEntry();
        assertEquals("Bonjour", read.getValue());
        assertEquals("Hello", read.getSourceValue());
        assertTrue(read.isReviewed());
        assertEquals("done", read.getPartnerStatus());

        // The service documents the translation status in lower case.
        ResourceEntryData documented = new JacksonJaxbJsonProvider().locateMapper(ResourceEntryData.class,
                MediaType.APPLICATION_JSON_TYPE).readValue("{\"translationStatus\":\"translated\"}", ResourceEntryData.class);
        // Parsed with the mapper from Jackson's JAXB-aware JSON provider, so "translated" on the
        // wire is expected to map to TRANSLATED.
        assertEquals(TranslationStatusEnum.TRANSLATED, documented.getTranslationStatus());
    }

    @Test
    public void managesInstanceUsers() {
        String instance = newInstance();
        UserResource users = adminClient().getUserResource();
        NewUserData newUser = new NewUserData();
        newUser.setType(UserTypeEnum.TRANSLATOR);
        newUser.setDisplayName("Tran");
        UserResponse created = users.createUser(instance, newUser, false);
        String id = created.getId();
        // The password is taken from the create response; a later read of the user is expected to
        // return it as null.
        String password = created.getUser().getPassword();

        PartialUserData update = new PartialUserData();
        update.setComment("busy");
        // Only the comment is set, so the display name stays Tran.
        users.updateUser(instance, id, update, false);
        // Reading as the new user with its own password shows that the returned credentials work.
        UserResponse read = new GaasClient(url(), id, password).getUserResource().getUser(instance, id);
        assertEquals("Tran", read.getUser().getDisplayName());
        assertEquals("busy", read.getUser().getComment());
        assertNull(read.getUser().getPassword());
        // Users are keyed by ID, and the fresh instance holds only this one.
        assertEquals(Collections.singleton(id), users.getUsers(instance).getUsers().keySet());

        users.deleteUser(instance, id);
        // Once the user is deleted, getUser must throw NotFoundException; returning normally
        // reaches fail.
        try {
            users.getUser(instance, id);
            fail();
        } catch (NotFoundException e) {
            // deleted
        }
    }

    @Test
    public void updatesInstanceAndPartner() {
        AdminResource admin = adminClient().getResource(AdminResource.class, false);
        String instance = newInstance();
        PartialServiceInstanceData disable = new PartialServiceInstanceData();
        disable.setDisabled(true);
        // Only disabled is set, and the read back shows it applied.
        admin.updateServiceInstanceInfo(instance, disable);
        assertTrue(admin.getServiceInstanceInfo(instance).getInstance().isDisabled());

        NewPartnerData partner = new NewPartnerData();
        partner.setName("Acme");
        admin.createPartner("ACM", partner);
        PartialPartnerData rename = new PartialPartnerData();
        rename.setName("Acme Ltd");
        admin.updatePartnerInfo("ACM", rename);
        assertEquals("Acme Ltd", admin.getPartnerInfo("ACM").getPartner().getName());
    }

    @Test
    public void updatesPartnerUser() {
        NewPartnerData partner = new NewPartnerData();
        partner.setName("Pat");
        adminClient().getResource(AdminResource.class, false).createPartner("PAT", partner);
        PartnerResource partners = adminClient().getResource(PartnerResource.class, false);
        NewPartnerUserData newUser = new NewPartnerUserData();
        newUser.setType(PartnerUserTypeEnum.PARTNER_USER);
        String id = partners.createPartnerUser("PAT", newUser).getId();

        PartialPartnerUserData update = new PartialPartnerUserData();
        update.setDisplayName("Pat Smith");
        // The response to this call carries a password, which the next line uses to log in as the
        // partner user.
        PartnerUserResponse reset = partners.updatePartnerUser("PAT", id, update, true);
        PartnerResource asUser = new GaasClient(url(), id, reset.getUser().getPassword())
                .getResource(PartnerResource.class, false);
        // The method name is used as the proxy spells it.
        assertEquals("Pat Smith", asUser.getParterUser("PAT", id).getUser().getDisplayName());
    }

    @Test
    public void readsServiceInfoWithoutCredentials() {
        // Null user and secret; reading service info is expected to work without a login.
        GaasClient anonymous = new GaasClient(url(), null, null);
        // Supported translation is keyed by source language, and en must list fr.
        assertTrue(anonymous.getServiceResource().getServiceInfo().getSupportedTranslation().get("en").contains("fr"));
    }

    @Test
    public void authenticatesWithBasicAndRefusesWrongPassword() {
        GaasClient basic = adminClient();
        // The header is added before getResource, and the check below shows that the new proxy
        // carries it.
        basic.setDefaultAuthScheme(AuthScheme.BASIC);
        basic.addHeader("X-Trace", "1");
        AdminResource admin = basic.getResource(AdminResource.class, false);
        // WebClient.client exposes the CXF client behind the proxy, so its headers can be
        // inspected.
        assertEquals("1", WebClient.client(admin).getHeaders().getFirst("X-Trace"));
        assertNotNull(admin.getServiceInstances().getInstances());

        // A new client for each scheme keeps settings from carrying over; every scheme with a
        // wrong password must be refused with NotAuthorizedException.
        for (AuthScheme scheme : AuthScheme.values()) {
            GaasClient wrong = new GaasClient(url(), ADMIN, "wrong");
            wrong.setDefaultAuthScheme(scheme);
            try {
                wrong.getResource(AdminResource.class, false).getServiceInstances();
                fail(scheme.name());
            } catch (NotAuthorizedException e) {
                // refused
            }
        }
    }
}

/*
 * Stand-in for the translation REST service: its partner resource, in memory.
 */
package com.ibm.gaas.stub;

import static com.ibm.gaas.rest.ResponseStatusEnum.SUCCESS;
import static com.ibm.gaas.stub.StandInService.OK;
import static com.ibm.gaas.stub.StandInService.convert;
import static com.ibm.gaas.stub.StandInService.error;
import static com.ibm.gaas.stub.StandInService.require;
import static com.ibm.gaas.stub.StandInService.touch;
import static com.ibm.gaas.stub.StandInService.update;

import com.ibm.gaas.rest.ServiceResponse;
import com.ibm.gaas.rest.partner.GetPartnerAssignedBundlesResponse;
import com.ibm.gaas.rest.partner.GetPartnerEventsResponse;
import com.ibm.gaas.rest.partner.GetPartnerUsersResponse;
import com.ibm.gaas.rest.partner.NewPartnerUserData;
import com.ibm.gaas.rest.partner.PartialPartnerUserData;
import com.ibm.gaas.rest.partner.PartnerEventData;
import com.ibm.gaas.rest.partner.PartnerResource;
import com.ibm.gaas.rest.partner.PartnerUserData;
import com.ibm.gaas.rest.partner.PartnerUserResponse;
import com.ibm.gaas.stub.StandInService.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import javax.ws.rs.core.Response.Status;

/**
 * What a partner sees: the bundles assigned to it, their events, and its users.
 */
public class StubPartnerResource implements PartnerResource {

    private final StandInService service;

    StubPartnerResource(StandInService service) {
        this.service = service;
    }

    private Map<String, PartnerUserData> usersOf(String partnerId) {
        if (!service.partners.containsKey(partnerId)) {
            throw error(Status.NOT_FOUND, "Partner '" + partnerId + "' was not found.");
        }
        return service.partnerUsers.computeIfAbsent(partnerId, k -> new LinkedHashMap<String, PartnerUserData>());
    }

    private PartnerUserData user(String partnerId, String userId) {
        PartnerUserData user = usersOf(partnerId).get(userId);
        if (user == null) {
            throw error(Status.NOT_FOUND, "Partner user '" + userId + "' was not found.");
        }
        return user;
    }

    private static PartnerUserResponse response(PartnerUserData user, String password) {
        PartnerUserResponse resp = new PartnerUserResponse(SUCCESS, OK);
        resp.setId(user.getId());
        resp.setUser(convert(user, PartnerUserData.class));
        resp.getUser().setPassword(password);
        return resp;
    }

    @Override
    public GetPartnerAssignedBundlesResponse getAssginedBundles(String partnerId, boolean includesReadOnly) {
        usersOf(partnerId);
        Map<String, Set<String>> assigned = new TreeMap<String, Set<String>>();
        for (Map.Entry<String, Map<String, Bundle>> instance : service.bundles.entrySet()) {
            for (Map.Entry<String, Bundle> bundle : instance.getValue().entrySet()) {
                if (partnerId.equals(bundle.getValue().data.getPartner())
                        && (includesReadOnly || !bundle.getValue().data.isReadOnly())) {
                    assigned.computeIfAbsent(instance.getKey(), k -> new TreeSet<String>()).add(bundle.getKey());
                }
            }
        }
        GetPartnerAssignedBundlesResponse resp = new GetPartnerAssignedBundlesResponse(SUCCESS, OK);
        resp.setBundlesByServiceInstance(assigned);
        return resp;
    }

    @Override
    public GetPartnerEventsResponse getEvents(String partnerId, Date since) {
        usersOf(partnerId);
        List<PartnerEventData> events = new ArrayList<PartnerEventData>();
        for (PartnerEventData event : service.events.getOrDefault(partnerId, Collections.<PartnerEventData>emptyList())) {
            if (since == null || !event.getTimestamp().before(since)) {
                events.add(event);
            }
        }
        GetPartnerEventsResponse resp = new GetPartnerEventsResponse(SUCCESS, OK);
        resp.setEvents(events);
        return resp;
    }

    @Override
    public GetPartnerUsersResponse getUsers(String partnerId) {
        GetPartnerUsersResponse resp = new GetPartnerUsersResponse(SUCCESS, OK);
        resp.setUsers(usersOf(partnerId));
        return resp;
    }

    @Override
    public PartnerUserResponse createPartnerUser(String partnerId, NewPartnerUserData newPartnerUser) {
        Map<String, PartnerUserData> users = usersOf(partnerId);
        require(newPartnerUser != null && newPartnerUser.getType() != null, "The partner user type is required.");
        PartnerUserData user = touch(convert(newPartnerUser, PartnerUserData.class));
        user.setId(StandInService.generateId());
        String password = StandInService.generatePassword();
        users.put(user.getId(), user);
        service.passwords.put(user.getId(), password);
        return response(user, password);
    }

    @Override
    public PartnerUserResponse updatePartnerUser(String partnerId, String userId,
            PartialPartnerUserData partialPartnerUser, boolean resetPassword) {
        PartnerUserData stored = user(partnerId, userId);
        require(partialPartnerUser != null, "The partner user data is required.");
        update(stored, partialPartnerUser);
        touch(stored);
        String password = null;
        if (resetPassword) {
            password = StandInService.generatePassword();
            service.passwords.put(userId, password);
        }
        return response(stored, password);
    }

    @Override
    public PartnerUserResponse getParterUser(String partnerId, String userId) {
        return response(user(partnerId, userId), null);
    }

    @Override
    public ServiceResponse deletePartnerUser(String partnerId, String userId) {
        user(partnerId, userId);
        usersOf(partnerId).remove(userId);
        service.passwords.remove(userId);
        return new ServiceResponse(SUCCESS, OK);
    }
}

/*
 * Stand-in for the translation REST service: its user resource, in memory.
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
import com.ibm.gaas.rest.user.GetUsersResponse;
import com.ibm.gaas.rest.user.NewUserData;
import com.ibm.gaas.rest.user.PartialUserData;
import com.ibm.gaas.rest.user.UserData;
import com.ibm.gaas.rest.user.UserResource;
import com.ibm.gaas.rest.user.UserResponse;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.ws.rs.core.Response.Status;

/**
 * Users of a service instance. Their passwords are generated, returned once, and kept apart.
 */
public class StubUserResource implements UserResource {

    private final StandInService service;

    StubUserResource(StandInService service) {
        this.service = service;
    }

    private Map<String, UserData> usersOf(String serviceInstanceId) {
        if (!service.instances.containsKey(serviceInstanceId)) {
            throw error(Status.NOT_FOUND, "Service instance '" + serviceInstanceId + "' was not found.");
        }
        return service.users.computeIfAbsent(serviceInstanceId, k -> new LinkedHashMap<String, UserData>());
    }

    private UserData user(String serviceInstanceId, String userId) {
        UserData user = usersOf(serviceInstanceId).get(userId);
        if (user == null) {
            throw error(Status.NOT_FOUND, "User '" + userId + "' was not found.");
        }
        return user;
    }

    private static UserResponse response(UserData user, String password) {
        UserResponse resp = new UserResponse(SUCCESS, OK);
        resp.setId(user.getId());
        resp.setUser(convert(user, UserData.class));
        resp.getUser().setPassword(password);
        return resp;
    }

    @Override
    public GetUsersResponse getUsers(String serviceInstanceId) {
        GetUsersResponse resp = new GetUsersResponse(SUCCESS, OK);
        resp.setUsers(usersOf(serviceInstanceId));
        return resp;
    }

    @Override
    public UserResponse createUser(String serviceInstanceId, NewUserData newUser, boolean serviceManaged) {
        Map<String, UserData> users = usersOf(serviceInstanceId);
        require(newUser != null && newUser.getType() != null, "The user type is required.");
        UserData user = touch(convert(newUser, UserData.class));
        user.setId(StandInService.generateId());
        user.setServiceManaged(serviceManaged);
        String password = StandInService.generatePassword();
        users.put(user.getId(), user);
        service.passwords.put(user.getId(), password);
        return response(user, password);
    }

    @Override
    public UserResponse updateUser(String serviceInstanceId, String userId, PartialUserData user, boolean resetPassword) {
        UserData stored = user(serviceInstanceId, userId);
        require(user != null, "The user data is required.");
        update(stored, user);
        touch(stored);
        String password = null;
        if (resetPassword) {
            password = StandInService.generatePassword();
            service.passwords.put(userId, password);
        }
        return response(stored, password);
    }

    @Override
    public UserResponse getUser(String serviceInstanceId, String userId) {
        return response(user(serviceInstanceId, userId), null);
    }

    @Override
    public ServiceResponse deleteUser(String serviceInstanceId, String userId) {
        user(serviceInstanceId, userId);
        usersOf(serviceInstanceId).remove(userId);
        service.passwords.remove(userId);
        return new ServiceResponse(SUCCESS, OK);
    }
}

/*
 * Stand-in for the translation REST service: its administration resource, in memory.
 */
package com.ibm.gaas.stub;

import static com.ibm.gaas.rest.ResponseStatusEnum.SUCCESS;
import static com.ibm.gaas.stub.StandInService.OK;
import static com.ibm.gaas.stub.StandInService.convert;
import static com.ibm.gaas.stub.StandInService.error;
import static com.ibm.gaas.stub.StandInService.require;
import static com.ibm.gaas.stub.StandInService.touch;
import static com.ibm.gaas.stub.StandInService.update;

import com.ibm.gaas.rest.RestConstants;
import com.ibm.gaas.rest.ServiceResponse;
import com.ibm.gaas.rest.admin.AdminResource;
import com.ibm.gaas.rest.admin.CreateCloudFoundryManagedServiceInstanceResponse;
import com.ibm.gaas.rest.admin.GetPartnerInfoResponse;
import com.ibm.gaas.rest.admin.GetServiceInstanceInfoResponse;
import com.ibm.gaas.rest.admin.GetServiceInstancesResponse;
import com.ibm.gaas.rest.admin.NewPartnerData;
import com.ibm.gaas.rest.admin.NewServiceInstanceData;
import com.ibm.gaas.rest.admin.PartialPartnerData;
import com.ibm.gaas.rest.admin.PartialServiceInstanceData;
import com.ibm.gaas.rest.admin.PartnerData;
import com.ibm.gaas.rest.admin.ServiceInstanceData;
import com.ibm.gaas.rest.partner.PartnerConstants;
import com.ibm.gaas.rest.partner.PartnerUserData;

import java.util.ArrayList;
import java.util.Map;

import javax.ws.rs.core.Response.Status;

/**
 * Service instances and partners.
 */
public class StubAdminResource implements AdminResource {

    private final StandInService service;

    StubAdminResource(StandInService service) {
        this.service = service;
    }

    private ServiceInstanceData instance(String serviceInstanceId) {
        ServiceInstanceData instance = service.instances.get(serviceInstanceId);
        if (instance == null) {
            throw error(Status.NOT_FOUND, "Service instance '" + serviceInstanceId + "' was not found.");
        }
        return instance;
    }

    private PartnerData partner(String partnerId) {
        PartnerData partner = service.partners.get(partnerId);
        if (partner == null) {
            throw error(Status.NOT_FOUND, "Partner '" + partnerId + "' was not found.");
        }
        return partner;
    }

    @Override
    public GetServiceInstancesResponse getServiceInstances() {
        GetServiceInstancesResponse resp = new GetServiceInstancesResponse(SUCCESS, OK);
        resp.setInstances(service.instances);
        return resp;
    }

    @Override
    public ServiceResponse createCloudFoundryManagedServiceInstance(NewServiceInstanceData newServiceInstanceData) {
        require(newServiceInstanceData != null && newServiceInstanceData.getRegion() != null
                && newServiceInstanceData.getCfServiceInstanceId() != null,
                "The region and the Cloud Foundry service instance ID are required.");
        String id = StandInService.generateId();
        createServiceInstance(id, newServiceInstanceData);
        CreateCloudFoundryManagedServiceInstanceResponse resp = new CreateCloudFoundryManagedServiceInstanceResponse(SUCCESS, OK);
        resp.setId(id);
        resp.setServiceInstance(service.instances.get(id));
        return resp;
    }

    @Override
    public ServiceResponse createServiceInstance(String serviceInstanceId, NewServiceInstanceData newServiceInstanceData) {
        require(serviceInstanceId.matches(RestConstants.SERVICE_INSTANCE_ID_PATTERN),
                RestConstants.SERVICE_INSTANCE_ID_PATTERN_DESC);
        require(newServiceInstanceData != null, "The service instance data is required.");
        if (service.instances.containsKey(serviceInstanceId)) {
            throw error(Status.CONFLICT, "Service instance '" + serviceInstanceId + "' already exists.");
        }
        service.instances.put(serviceInstanceId, touch(convert(newServiceInstanceData, ServiceInstanceData.class)));
        return new ServiceResponse(SUCCESS, OK);
    }

    @Override
    public ServiceResponse deleteServiceInstance(String serviceInstanceId) {
        instance(serviceInstanceId);
        Map<String, StandInService.Bundle> bundles = service.bundles.get(serviceInstanceId);
        if (bundles != null) {
            for (String bundleId : new ArrayList<String>(bundles.keySet())) {
                service.bundleResource.deleteBundle(serviceInstanceId, bundleId);
            }
        }
        Map<String, ?> users = service.users.remove(serviceInstanceId);
        if (users != null) {
            service.passwords.keySet().removeAll(users.keySet());
        }
        service.bundles.remove(serviceInstanceId);
        service.instances.remove(serviceInstanceId);
        return new ServiceResponse(SUCCESS, OK);
    }

    @Override
    public GetServiceInstanceInfoResponse getServiceInstanceInfo(String serviceInstanceId) {
        GetServiceInstanceInfoResponse resp = new GetServiceInstanceInfoResponse(SUCCESS, OK);
        resp.setInstance(instance(serviceInstanceId));
        return resp;
    }

    @Override
    public ServiceResponse updateServiceInstanceInfo(String serviceInstanceId,
            PartialServiceInstanceData partialServiceInstanceData) {
        ServiceInstanceData instance = instance(serviceInstanceId);
        require(partialServiceInstanceData != null, "The service instance data is required.");
        update(instance, partialServiceInstanceData);
        touch(instance);
        return new ServiceResponse(SUCCESS, OK);
    }

    @Override
    public ServiceResponse createPartner(String partnerId, NewPartnerData newPartnerData) {
        require(partnerId.matches(PartnerConstants.PARTNER_ID_PATTERN), PartnerConstants.PARTNER_ID_PATTERN_DESC);
        require(newPartnerData != null && newPartnerData.getName() != null, "The partner name is required.");
        if (service.partners.containsKey(partnerId)) {
            throw error(Status.CONFLICT, "Partner '" + partnerId + "' already exists.");
        }
        service.partners.put(partnerId, touch(convert(newPartnerData, PartnerData.class)));
        return new ServiceResponse(SUCCESS, OK);
    }

    @Override
    public ServiceResponse deletePartner(String partnerId) {
        partner(partnerId);
        Map<String, PartnerUserData> users = service.partnerUsers.remove(partnerId);
        if (users != null) {
            service.passwords.keySet().removeAll(users.keySet());
        }
        service.events.remove(partnerId);
        service.partners.remove(partnerId);
        return new ServiceResponse(SUCCESS, OK);
    }

    @Override
    public GetPartnerInfoResponse getPartnerInfo(String partnerId) {
        GetPartnerInfoResponse resp = new GetPartnerInfoResponse(SUCCESS, OK);
        resp.setPartner(partner(partnerId));
        return resp;
    }

    @Override
    public ServiceResponse updatePartnerInfo(String partnerId, PartialPartnerData partialPartnerData) {
        PartnerData partner = partner(partnerId);
        require(partialPartnerData != null, "The partner data is required.");
        update(partner, partialPartnerData);
        touch(partner);
        return new ServiceResponse(SUCCESS, OK);
    }
}

/*
 * Stand-in for the translation REST service: its anonymous service information.
 */
package com.ibm.gaas.stub;

import com.ibm.gaas.rest.service.GetServiceInfoResponse;
import com.ibm.gaas.rest.service.ServiceResource;

/**
 * The translations that the stand-in accepts, from a source language to its targets.
 */
public class StubServiceResource implements ServiceResource {

    private final StandInService service;

    StubServiceResource(StandInService service) {
        this.service = service;
    }

    @Override
    public GetServiceInfoResponse getServiceInfo() {
        GetServiceInfoResponse resp = new GetServiceInfoResponse();
        resp.setSupportedTranslation(service.supportedTranslation);
        return resp;
    }
}

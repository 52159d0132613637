/*
 * Response body for getResourceEntryInfo. It wraps one ResourceEntryData next to the inherited
 * status and message.
 */
package com.ibm.gaas.rest.bundle;

import com.ibm.gaas.rest.ResponseStatusEnum;
import com.ibm.gaas.rest.ServiceResponse;

import io.swagger.annotations.ApiModel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Resource entry response
 * GET "/{serviceInstanceId}/v2/bundles/{bundleId}/{language}/{resourceKey}"
 */
@XmlRootElement(name = "ResourceEntryInfoResponse")
@XmlAccessorType(XmlAccessType.FIELD)
@ApiModel(value = "ResourceEntryInfoResponse", description = "Service response containing a single resource entry's information")
public class GetResourceEntryInfoResponse extends ServiceResponse {
   
    private ResourceEntryData resourceEntry;

    public ResourceEntryData getResourceEntry() {
        return resourceEntry;
    }

    public void setResourceEntry(ResourceEntryData resourceEntry) {
        this.resourceEntry = resourceEntry;
    }

    public GetResourceEntryInfoResponse() {
    }

    /**
     * Status-and-message constructor; resourceEntry stays null.
     */
    public GetResourceEntryInfoResponse(ResponseStatusEnum status, String message) {
        super(status, message);
    }
}

/*
 * Response body for getBundleList. It adds a set of bundle IDs to the status and message inherited
 * from ServiceResponse, and JAXB binds the field directly under the name bundleIds.
 */
package com.ibm.gaas.rest.bundle;

import com.ibm.gaas.rest.ResponseStatusEnum;
import com.ibm.gaas.rest.ServiceResponse;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Set;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Bundle list response
 * GET "/{serviceInstanceId}/v2/bundles/"
 */
@XmlRootElement(name = "BundleListResponse")
@XmlAccessorType(XmlAccessType.FIELD)
@ApiModel(value = "BundleListResponse", description = "Service response containing a list of bundle IDs")
public final class GetBundleListResponse extends ServiceResponse {
    
    /**
     * As a Set, it holds each ID at most once; iteration order depends on the Set implementation
     * passed to the setter.
     */
    @XmlElement(name = "bundleIds")
    @ApiModelProperty(value = "List of bundle IDs", required = true)
    private Set<String> bundleIds;

    public Set<String> getBundleIds() {
        return bundleIds;
    }
    public void setBundleIds(Set<String> bundleIds) {
        this.bundleIds = bundleIds;
    }

    public GetBundleListResponse() {
    }

    /**
     * Builds a response carrying only status and message, with bundleIds left null.
     */
    public GetBundleListResponse(ResponseStatusEnum status, String message) {
        super(status, message);
    }
}

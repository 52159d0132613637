/*
 * A JAXB- and Swagger-annotated reply for the partner bundles call. It extends ServiceResponse
 * with one map from service instance ID to the set of bundle IDs assigned there. With FIELD
 * access, JAXB reads and writes the field itself, so the getter and setter serve Java callers
 * only.
 */
package com.ibm.gaas.rest.partner;

import com.ibm.gaas.rest.ResponseStatusEnum;
import com.ibm.gaas.rest.ServiceResponse;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Map;
import java.util.Set;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "AssignedBundlesResponse")
@XmlAccessorType(XmlAccessType.FIELD)
@ApiModel(value = "AssignedBundlesResponse",
    description = "Service response containing bundle IDs assgined to the partner, indexed by service ID.")
public class GetPartnerAssignedBundlesResponse extends ServiceResponse {
	
	@XmlElement(name = "bundlesByServiceInstance")
	@ApiModelProperty("Bundle IDs assigned to the partner, indexed by service instance ID")
	private Map<String, Set<String>> bundlesByServiceInstance;
	
	public Map<String, Set<String>> getBundlesByServiceInstance() {
		return bundlesByServiceInstance;
	}
	
	public void setBundlesByServiceInstance(Map<String, Set<String>> bundlesByServiceInstance) {
		this.bundlesByServiceInstance = bundlesByServiceInstance;
	}

	/**
	 * JAXB needs this no-argument constructor to create the object when unmarshalling.
	 */
	public GetPartnerAssignedBundlesResponse() {
	
	}
	
	/**
	 * Builds a status-only reply in which the bundle map stays null until it is set.
	 */
	public GetPartnerAssignedBundlesResponse(ResponseStatusEnum status, String message) {
		super(status, message);
	}
	
}

/*
 * Response body listing service instances as a map from string keys to ServiceInstanceData,
 * written under the element instances on top of the inherited status and message.
 */
package com.ibm.gaas.rest.admin;

import com.ibm.gaas.rest.ResponseStatusEnum;
import com.ibm.gaas.rest.ServiceResponse;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * data type for a list of service instances response
 * 
 */
@XmlRootElement(name = "ServiceInstancesResponse")
@XmlAccessorType(XmlAccessType.FIELD)
@ApiModel(value = "ServiceInstancesResponse", description = "Service response containing a list of service instances.")
public class GetServiceInstancesResponse extends ServiceResponse {

	/**
	 * The map is stored exactly as passed in and returned unchanged. The caller and this object
	 * share one map, so changing it after setInstances changes the response. A null map is also
	 * accepted.
	 */
	@XmlElement(name = "instances")
	@ApiModelProperty(value = "A list of service instances", required = true)
	private Map<String, ServiceInstanceData> instances;

	public Map<String, ServiceInstanceData> getInstances() {
		return instances;
	}

	public void setInstances(Map<String, ServiceInstanceData> instances) {
		this.instances = instances;
	}

	/**
	 * Used by JAXB to unmarshal; instances starts as null.
	 */
	public GetServiceInstancesResponse() {
		super();
	}

	/**
	 * Sets status and message and leaves instances null.
	 */
	public GetServiceInstancesResponse(ResponseStatusEnum status, String message) {
		super(status, message);
	}

}

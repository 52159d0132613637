/*
 * Response body for a single service instance lookup. The class is final, so this instance field
 * is the only addition to ServiceResponse's status and message.
 */
package com.ibm.gaas.rest.admin;

import com.ibm.gaas.rest.ResponseStatusEnum;
import com.ibm.gaas.rest.ServiceResponse;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * data type for a service instance response
 * 
 */
@XmlRootElement(name = "ServiceInstanceInfoResponse")
@XmlAccessorType(XmlAccessType.FIELD)
@ApiModel(value = "ServiceInstanceInfoResponse", description = "Service response containing service instance data.")
public final class GetServiceInstanceInfoResponse extends ServiceResponse {

	/**
	 * Written under the element name instance. The required flag appears only in the Swagger model
	 * and is not enforced here.
	 */
	@XmlElement(name = "instance")
	@ApiModelProperty(value = "Service instance data", required = true)
	private ServiceInstanceData instance;

	public ServiceInstanceData getInstance() {
		return instance;
	}

	public void setInstance(ServiceInstanceData instance) {
		this.instance = instance;
	}

	/**
	 * No-argument constructor that JAXB needs to unmarshal.
	 */
	public GetServiceInstanceInfoResponse() {
		super();
	}

	/**
	 * Sets status and message and leaves instance null, for replies that carry no instance data.
	 */
	public GetServiceInstanceInfoResponse(ResponseStatusEnum status, String message) {
		super(status, message);
	}

}

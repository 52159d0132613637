/*
 * Response body listed for the 201 reply when a Cloud Foundry managed service instance is created.
 * It adds the instance ID and the instance data to the inherited status and message.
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
 * data type for a new Cloud Foundry service instance response
 * 
 */
@XmlRootElement(name = "CreateCloudFoundryManagedServiceInstanceResponse")
@XmlAccessorType(XmlAccessType.FIELD)
@ApiModel(value = "CreateCloudFoundryManagedServiceInstanceResponse", description = "Service response containing new Cloud Foundry managed service instance.")
public class CreateCloudFoundryManagedServiceInstanceResponse extends ServiceResponse {

	/**
	 * Serialized as id, next to serviceInstance. The required flag only affects the Swagger model;
	 * nothing here rejects a null value.
	 */
	@XmlElement(name = "id")
	@ApiModelProperty(value = "Service instance ID", required = true)
	private String id;

	@XmlElement(name = "serviceInstance")
	@ApiModelProperty(value = "Service instance data", required = true)
	private ServiceInstanceData serviceInstance;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public ServiceInstanceData getServiceInstance() {
		return serviceInstance;
	}

	public void setServiceInstance(ServiceInstanceData serviceInstance) {
		this.serviceInstance = serviceInstance;
	}

	/**
	 * No-argument constructor for JAXB; all four fields start as null.
	 */
	public CreateCloudFoundryManagedServiceInstanceResponse() {
		super();
	}

	/**
	 * Sets only the inherited status and message and leaves id and serviceInstance null. This
	 * suits replies that have no instance to report.
	 */
	public CreateCloudFoundryManagedServiceInstanceResponse(ResponseStatusEnum status, String message) {
		super(status, message);
	}

}

/*
 * Request body for creating a service instance. It holds the region, the Cloud Foundry service
 * instance, service, organization, space and plan IDs, and whether the instance is disabled. None
 * of the fields is marked required in the API model. JAXB binds each field directly under the
 * element name in its annotation.
 */
package com.ibm.gaas.rest.admin;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * data type for a new service instance
 * 
 */
@XmlRootElement(name = "NewServiceInstanceData")
@XmlAccessorType(XmlAccessType.FIELD)
@ApiModel(value = "NewServiceInstanceData", description = "New service instance data")
public class NewServiceInstanceData {

	@XmlElement(name = "region")
	@ApiModelProperty(value = "Region")
	private String region;

	/**
	 * This field and the ID fields below are plain strings. Their form is not checked here, and
	 * each stays null until its setter runs.
	 */
	@XmlElement(name = "cfServiceInstanceId")
	@ApiModelProperty(value = "Cloud Foundry service instance ID")
	private String cfServiceInstanceId;

	@XmlElement(name = "serviceId")
	@ApiModelProperty(value = "Service ID")
	private String serviceId;

	@XmlElement(name = "orgId")
	@ApiModelProperty(value = "Organization ID")
	private String orgId;

	@XmlElement(name = "spaceId")
	@ApiModelProperty(value = "Space ID")
	private String spaceId;

	@XmlElement(name = "planId")
	@ApiModelProperty(value = "Plan ID")
	private String planId;

	/**
	 * A primitive boolean can't be left unset. A body built without calling setDisabled therefore
	 * always carries false.
	 */
	@XmlElement(name = "disabled")
	@ApiModelProperty(value = "Whether if this service instance is disabled")
	private boolean disabled;

	public String getRegion() {
		return region;
	}

	public void setRegion(String region) {
		this.region = region;
	}

	public String getCfServiceInstanceId() {
		return cfServiceInstanceId;
	}

	public void setCfServiceInstanceId(String cfServiceInstanceId) {
		this.cfServiceInstanceId = cfServiceInstanceId;
	}

	public String getServiceId() {
		return serviceId;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public String getOrgId() {
		return orgId;
	}

	public void setOrgId(String orgId) {
		this.orgId = orgId;
	}

	public String getSpaceId() {
		return spaceId;
	}

	public void setSpaceId(String spaceId) {
		this.spaceId = spaceId;
	}

	public String getPlanId() {
		return planId;
	}

	public void setPlanId(String planId) {
		this.planId = planId;
	}

	public boolean isDisabled() {
		return disabled;
	}

	public void setDisabled(boolean disabled) {
		this.disabled = disabled;
	}

	/**
	 * JAXB needs this no-argument constructor to read a body into this type. A new object starts
	 * with every string field null and disabled false.
	 */
	public NewServiceInstanceData() {
	}

}

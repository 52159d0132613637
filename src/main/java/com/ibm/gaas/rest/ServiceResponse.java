/*
 * Base response body with a status and an optional message. Each admin response type extends it,
 * adding its payload next to these two fields.
 */
package com.ibm.gaas.rest;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * FIELD access makes JAXB bind the private fields directly under their XmlElement names, bypassing
 * the getters and setters.
 */
@XmlRootElement(name = "ServiceResponse")
@XmlAccessorType(XmlAccessType.FIELD)
@ApiModel(value = "ServiceResponse", description = "Service response")
public class ServiceResponse {

	@XmlElement(name = "status")
	@ApiModelProperty(value = "Return status", dataType = "string", allowableValues = "success, error", required = true)
	private ResponseStatusEnum status;

	@XmlElement(name = "message")
	@ApiModelProperty(value = "Description of the return status", dataType = "string")
	private String message;

	public ResponseStatusEnum getStatus() {
		return status;
	}

	public void setStatus(ResponseStatusEnum status) {
		this.status = status;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * JAXB needs this no-argument constructor to unmarshal; both fields stay null until they are
	 * set.
	 */
	public ServiceResponse() {
	}

	/**
	 * Fills both fields at once, for example SUCCESS with a short description.
	 */
	public ServiceResponse(ResponseStatusEnum status, String message) {
		this.status = status;
		this.message = message;
	}

}

/*
 * Response body for a partner lookup, adding one PartnerData element named partner to the
 * inherited status and message.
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
 * data type for a partner response
 * 
 */
@XmlRootElement(name = "PartnerInfoResponse")
@XmlAccessorType(XmlAccessType.FIELD)
@ApiModel(value = "PartnerInfoResponse", description = "Service response containing partner data.")
public class GetPartnerInfoResponse extends ServiceResponse {

	/**
	 * Marked required for Swagger only; the setter still accepts null.
	 */
	@XmlElement(name = "partner")
	@ApiModelProperty(value = "Partner data", required = true)
	private PartnerData partner;

	public PartnerData getPartner() {
		return partner;
	}

	public void setPartner(PartnerData partner) {
		this.partner = partner;
	}

	/**
	 * Needed by JAXB to unmarshal; partner starts as null.
	 */
	public GetPartnerInfoResponse() {
		super();
	}

	/**
	 * Sets status and message only and leaves partner null, for replies without partner data.
	 */
	public GetPartnerInfoResponse(ResponseStatusEnum status, String message) {
		super(status, message);
	}

}

/*
 * Request body for changing a partner. It holds only the name, which the API model doesn't mark
 * required.
 */
package com.ibm.gaas.rest.admin;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * data type for modifying a partner's data
 * 
 */
@XmlRootElement(name = "PartialPartnerData")
@XmlAccessorType(XmlAccessType.FIELD)
@ApiModel(value = "PartialPartnerData", description = "Partner modification data")
public class PartialPartnerData {

	/**
	 * The name is optional here, unlike in NewPartnerData, so a body may leave it null.
	 */
	@XmlElement(name = "name")
	@ApiModelProperty(value = "Partner name")
	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * JAXB needs this public no-argument constructor to create the object when it reads a body.
	 */
	public PartialPartnerData() {
	}

}

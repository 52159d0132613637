/*
 * A partner as the service returns it: its name, plus the last-updated user and time inherited
 * from BaseDataObject.
 */
package com.ibm.gaas.rest.admin;

import com.ibm.gaas.rest.BaseDataObject;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * data type for a partner
 * 
 */
@XmlRootElement(name = "PartnerData")
@XmlAccessorType(XmlAccessType.FIELD)
@ApiModel(value = "PartnerData", description = "Partner data")
public class PartnerData extends BaseDataObject {

	/**
	 * The name is required in the API model. The updated fields are bound in the superclass, not
	 * here.
	 */
	@XmlElement(name = "name")
	@ApiModelProperty(value = "Partner name", required = true)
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
	public PartnerData() {
	}

}

/*
 * Request body holding the name of a partner to create, bound to XML through its field.
 */
package com.ibm.gaas.rest.admin;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * data type for a new partner
 * 
 */
@XmlRootElement(name = "NewPartnerData")
@XmlAccessorType(XmlAccessType.FIELD)
@ApiModel(value = "NewPartnerData", description = "New partner data")
public class NewPartnerData {

	/**
	 * The name is marked required only in the API model. Nothing here checks it, so it stays null
	 * until setName is called.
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
	public NewPartnerData() {
	}

}

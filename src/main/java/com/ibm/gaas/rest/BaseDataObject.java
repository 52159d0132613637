/*
 * Holds the last-updated user ID and time that the response types extending it share. JAXB binds
 * the two private fields directly, and updatedAt passes through JavaDateAdapter.
 */
package com.ibm.gaas.rest;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Base of the data objects that record who changed them last, and when.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public abstract class BaseDataObject {

	/**
	 * Field access means the element names come from these annotations and not from the getters.
	 */
	@XmlElement(name = "updatedBy")
	@ApiModelProperty(value = "Last updated user ID")
	private String updatedBy;

	/**
	 * updatedAt is read and written through JavaDateAdapter instead of JAXB's own date mapping, so
	 * its wire form is whatever that adapter produces.
	 */
	@XmlElement(name = "updatedAt")
	@XmlJavaTypeAdapter(JavaDateAdapter.class)
	@ApiModelProperty(value = "Last updated date")
	private Date updatedAt;

	public String getUpdatedBy() {
		return updatedBy;
	}

	public void setUpdatedBy(String updatedBy) {
		this.updatedBy = updatedBy;
	}

	public Date getUpdatedAt() {
		return updatedAt;
	}

	public void setUpdatedAt(Date updatedAt) {
		this.updatedAt = updatedAt;
	}

	public BaseDataObject() {
	}
}

/*
 * Request body for changing a partner user's display name and comment. It has no type field, so
 * the user's type can't be changed through it.
 */
package com.ibm.gaas.rest.partner;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Request body for changing a partner user. A field left null is not changed.
 */
@XmlRootElement(name = "PartialPartnerUserData")
@XmlAccessorType(XmlAccessType.FIELD)
@ApiModel(value = "PartialPartnerUserData", description = "Partner user modification data")
public class PartialPartnerUserData {
	/**
	 * Neither field is marked required, so a body may set just one of them.
	 */
	@XmlElement(name = "displayName")
	@ApiModelProperty("User's display name")
	private String displayName;
	
	@XmlElement(name = "comment")
	@ApiModelProperty("Comment")
	private String comment;
	
	public String getDisplayName() {
		return displayName;
	}
	
	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}
	
	public String getComment() {
		return comment;
	}
	
	public void setComment(String comment) {
		this.comment = comment;
	}
	
	/**
	 * JAXB needs this no-argument constructor, and a new object starts with both fields null.
	 */
	public PartialPartnerUserData() {
	}
}

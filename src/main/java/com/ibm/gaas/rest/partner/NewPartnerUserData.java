/*
 * Request body for creating a partner user. It holds the user type, a display name and a comment,
 * and only the type is marked required in the API model. JAXB binds the three fields directly.
 */
package com.ibm.gaas.rest.partner;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Request body for creating a partner user. The service assigns the ID and the password.
 */
@XmlRootElement(name = "NewPartnerUserData")
@XmlAccessorType(XmlAccessType.FIELD)
@ApiModel(value = "NewPartnerUserData", description = "New partner user data")
public class NewPartnerUserData {
	/**
	 * type starts null. Nothing here enforces the required mark, so it has to be set before the
	 * body is used.
	 */
	@XmlElement(name = "type")
	@ApiModelProperty(value = "User type", required = true)
	private PartnerUserTypeEnum type;
	
	@XmlElement(name = "displayName")
	@ApiModelProperty("User's display name")
	private String displayName;
	
	@XmlElement(name = "comment")
	@ApiModelProperty("Comment")
	private String comment;
	
	public PartnerUserTypeEnum getType() {
		return type;
	}
	
	public void setType(PartnerUserTypeEnum type) {
		this.type = type;
	}
	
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
	 * JAXB needs this public no-argument constructor to create the object when it reads a body.
	 */
	public NewPartnerUserData() {
	}
}

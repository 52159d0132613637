/*
 * A partner user as the service returns it: ID, type, password, display name and comment, plus the
 * last-updated user and time from BaseDataObject. JAXB binds each field directly under its
 * annotated element name.
 */
package com.ibm.gaas.rest.partner;

import com.ibm.gaas.rest.BaseDataObject;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * A partner user. The password is set only in the reply that creates the user or resets it.
 */
@XmlRootElement(name = "PartnerUserData")
@XmlAccessorType(XmlAccessType.FIELD)
@ApiModel(value = "PartnerUserData", description = "Partner user data")
public class PartnerUserData extends BaseDataObject {
	/**
	 * id and type are required in the API model. The ID is the one the service assigned when it
	 * created the user.
	 */
	@XmlElement(name = "id")
	@ApiModelProperty(value = "User ID", required = true)
	private String id;
	
	@XmlElement(name = "type")
	@ApiModelProperty(value = "User type", required = true)
	private PartnerUserTypeEnum type;
	
	/**
	 * In every other reply the password is null. It has to be read from the create or reset reply
	 * itself.
	 */
	@XmlElement(name = "password")
	@ApiModelProperty("User password")
	private String password;
	
	@XmlElement(name = "displayName")
	@ApiModelProperty("User's display name")
	private String displayName;
	
	@XmlElement(name = "comment")
	@ApiModelProperty("Comment")
	private String comment;
	
	public String getId() {
		return id;
	}
	
	public void setId(String id) {
		this.id = id;
	}
	
	public PartnerUserTypeEnum getType() {
		return type;
	}
	
	public void setType(PartnerUserTypeEnum type) {
		this.type = type;
	}
	
	public String getPassword() {
		return password;
	}
	
	public void setPassword(String password) {
		this.password = password;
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
	 * JAXB needs this public no-argument constructor to build the object from a response body.
	 */
	public PartnerUserData() {
	}
}

/*
 * The reply that carries a single partner user: ServiceResponse plus the user's ID and a
 * PartnerUserData record. PartnerResource returns it from the create, read and update calls. JAXB
 * binds the id and user fields directly under the element names id and user.
 */
package com.ibm.gaas.rest.partner;

import com.ibm.gaas.rest.ResponseStatusEnum;
import com.ibm.gaas.rest.ServiceResponse;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "PartnerUserResponse")
@XmlAccessorType(XmlAccessType.FIELD)
@ApiModel(value = "PartnerUserResponse", description = "Service response containing a partner user's information")
public class PartnerUserResponse extends ServiceResponse {
	@XmlElement(name = "id")
	@ApiModelProperty(value = "User ID", required = true)
	private String id;
	
	@XmlElement(name = "user")
	@ApiModelProperty(value = "User information", required = true)
	private PartnerUserData user;
	
	public String getId() {
		return id;
	}
	
	public void setId(String id) {
		this.id = id;
	}
	
	public PartnerUserData getUser() {
		return user;
	}
	
	public void setUser(PartnerUserData user) {
		this.user = user;
	}
	
	public PartnerUserResponse() {
	}
	
	/**
	 * Builds a status-only reply in which id and user stay null, so JAXB omits both.
	 */
	public PartnerUserResponse(ResponseStatusEnum status, String message) {
		super(status, message);
	}
}

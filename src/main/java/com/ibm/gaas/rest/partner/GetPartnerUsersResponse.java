/*
 * The reply for the partner users listing: ServiceResponse plus a map whose keys are user IDs and
 * whose values are PartnerUserData records. JAXB binds the map through the field under the element
 * name users, not through the accessors.
 */
package com.ibm.gaas.rest.partner;

import com.ibm.gaas.rest.ResponseStatusEnum;
import com.ibm.gaas.rest.ServiceResponse;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "PartnerUsersResponse")
@XmlAccessorType(XmlAccessType.FIELD)
@ApiModel(value = "PartnerUsersResponse",
    description = "Service response containing partner users")
public class GetPartnerUsersResponse extends ServiceResponse {
	@XmlElement(name = "users")
	@ApiModelProperty(value = "Users indexed by user IDs", required = true)
	private Map<String, PartnerUserData> users;
	
	public Map<String, PartnerUserData> getUsers() {
		return users;
	}
	
	public void setUsers(Map<String, PartnerUserData> users) {
		this.users = users;
	}
	
	public GetPartnerUsersResponse() {
	}
	
	/**
	 * Builds a status-only reply; users stays null until setUsers is called.
	 */
	public GetPartnerUsersResponse(ResponseStatusEnum status, String message) {
		super(status, message);
	}
}

package com.ibm.gaas.rest.user;

import com.ibm.gaas.rest.ResponseStatusEnum;
import com.ibm.gaas.rest.ServiceResponse;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Service response containing users.
 */
@XmlRootElement(name = "UsersResponse")
@XmlAccessorType(XmlAccessType.FIELD)
@ApiModel(value = "UsersResponse",
		description = "Service response containing users")
public class GetUsersResponse extends ServiceResponse {
	/**
	 * Keys are user IDs. Marked required for the API docs, but nothing here enforces it, and the
	 * map stays null until setUsers is called.
	 */
	@XmlElement(name = "users")
	@ApiModelProperty(
			value = "Users indexed by user IDs",
			required = true)
	private Map<String, UserData> users;

	/**
	 * Gets users.
	 * @return users.
	 */
	public Map<String, UserData> getUsers() {
		return this.users;
	}

	/**
	 * Sets users.
	 * @param users users.
	 */
	public void setUsers(Map<String, UserData> users) {
		// Stores the caller's map by reference, with no copy and no null check.
		this.users = users;
	}
	
	/**
	 * No arg constructor.
	 */
	public GetUsersResponse() {
		
	}

	/**
	 * Produces response.
	 * @param status Response status.
	 * @param message Response message.
	 */
	public GetUsersResponse(ResponseStatusEnum status, String message) {
		super(status, message);
	}
}

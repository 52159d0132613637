package com.ibm.gaas.rest.user;

import com.ibm.gaas.rest.ResponseStatusEnum;
import com.ibm.gaas.rest.ServiceResponse;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * User response containing a user's information.
 */
@XmlRootElement(name = "UserResponse")
@ApiModel(value = "UserResponse",
		description = "Service response containing a user's information")
public class UserResponse extends ServiceResponse {
	/**
	 * Kept separately from user.getId(). Nothing here keeps the two in step, so they must be set
	 * one by one.
	 */
	@XmlElement(name = "id")
	@ApiModelProperty(
			value = "User ID",
			required = true)
	private String id;
	/**
	 * Required only in the API docs. Stays null until setUser is called.
	 */
	@XmlElement(name = "user")
	@ApiModelProperty(
			value = "User information",
			required = true)
	private UserData user;

	/**
	 * Gets user ID stored in this response.
	 * @return user ID stored in this response.
	 */
	public String getId() {
		return this.id;
	}

	/**
	 * Sets user ID to be stored in this response.
	 * @param id User ID to be stored in this response.
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * Gets user information stored in this response.
	 * @return user information stored in this response.
	 */
	public UserData getUser() {
		return this.user;
	}

	/**
	 * Sets user information to be stored in this response.
	 * @param user User information to be stored in this response.
	 */
	public void setUser(UserData user) {
		this.user = user;
	}
	
	/**
	 * No arg constructor.
	 */
	public UserResponse() {
		
	}

	/**
	 * Produces response.
	 * @param status Response status.
	 * @param message Response message.
	 */
	public UserResponse(ResponseStatusEnum status, String message) {
		// The status and message go to ServiceResponse. id and user must still be set separately.
		super(status, message);
	}
}

package com.ibm.gaas.rest.user;

import com.ibm.gaas.rest.BaseDataObject;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Map;
import java.util.Set;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * User data.
 */
@XmlRootElement(name = "UserData")
@XmlAccessorType(XmlAccessType.FIELD)
@ApiModel(value = "UserData", description = "User data")
public class UserData extends BaseDataObject {
	/**
	 * Field access binds every non-transient field, so a new field shows up in the serialized form
	 * unless it is marked otherwise.
	 */
	@XmlElement(name = "type")
	@ApiModelProperty(value = "User type", required = true)
	private UserTypeEnum type;
	@XmlElement(name = "id")
	@ApiModelProperty(value = "User id", required = true)
	private String id;
	/**
	 * Bound like the other fields, so once a value is set, it is written out wherever this object
	 * is serialized.
	 */
	@XmlElement(name = "password")
	@ApiModelProperty(value = "User password", required = false)
	private String password;
	@XmlElement(name = "displayName")
	@ApiModelProperty(value = "User's display name", required = false)
	private String displayName;
	@XmlElement(name = "comment")
	@ApiModelProperty(value = "comment", required = false)
	private String comment;
	/**
	 * As a set, repeated bundle IDs collapse to one entry.
	 */
	@XmlElement(name = "bundles")
	@ApiModelProperty(value = "Accessible bundle IDs", required = false)
	private Set<String> bundles;
	@XmlElement(name = "metadata")
	@ApiModelProperty(value = "User defined user metadata containg key/value pairs",
			required = false)
	private Map<String, String> metadata;
	/**
	 * A Boolean, not a boolean, so null (not given) stays distinct from false.
	 */
	@XmlElement(name = "serviceManaged")
	@ApiModelProperty(value = "Whether if this user is service managed",
			required = false)
	private Boolean serviceManaged;
	/**
	 * Separate from id. Nothing here links or checks the two values.
	 */
	@XmlElement(name = "externalId")
	@ApiModelProperty(value = "User ID used by another system associated with this user",
			required = false)
	private String externalId;
	
	/**
	 * Gets user type.
	 * @return user type.
	 */
	public UserTypeEnum getType() {
		return this.type;
	}
	
	/**
	 * Sets user type.
	 * @param type user type.
	 */
	public void setType(UserTypeEnum type) {
		this.type = type;
	}
	
	/**
	 * Gets user ID.
	 * @return user ID.
	 */
	public String getId() {
		return this.id;
	}
	
	/**
	 * Sets user ID.
	 * @param id user ID.
	 */
	public void setId(String id) {
		this.id = id;
	}
	
	/**
	 * Gets user password.
	 * @return user password.
	 */
	public String getPassword() {
		return this.password;
	}
	
	/**
	 * Sets user password.
	 * @param password user password.
	 */
	public void setPassword(String password) {
		this.password = password;
	}
	
	/**
	 * Gets user display name.
	 * @return user display name.
	 */
	public String getDisplayName() {
		return this.displayName;
	}
	
	/**
	 * Sets display name.
	 * @param displayName display name.
	 */
	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}
	
	/**
	 * Gets user comment.
	 * @return user comment.
	 */
	public String getComment() {
		return this.comment;
	}
	
	/**
	 * Sets user comment.
	 * @param comment user comment.
	 */
	public void setComment(String comment) {
		this.comment = comment;
	}
	
	/**
	 * Gets bundle IDs that this user can access.
	 * @return bundle IDs.
	 */
	public Set<String> getBundles() {
		// Returns the stored set itself, so changes by the caller affect this object.
		return this.bundles;
	}
	
	/**
	 * Sets bundle IDs that this user can access.
	 * @param bundles bundle IDs.
	 */
	public void setBundles(Set<String> bundles) {
		this.bundles = bundles;
	}
	
	/**
	 * Gets user metadata. This is user-defined data.
	 * @return user metadata.
	 */
	public Map<String, String> getMetadata() {
		return this.metadata;
	}
	
	/**
	 * Sets user metadata. This is user-defined data.
	 * @param metadata user metadata.
	 */
	public void setMetadata(Map<String, String> metadata) {
		this.metadata = metadata;
	}
	
	/**
	 * Gets whether this user is service-managed.
	 * @return whether this user is service-managed.
	 */
	public Boolean getServiceManaged() {
		return this.serviceManaged;
	}
	
	/**
	 * Sets whether if this user is service-managed.
	 * @param serviceManaged whether this user is service-managed.
	 */
	public void setServiceManaged(Boolean serviceManaged) {
		this.serviceManaged = serviceManaged;
	}
	
	/**
	 * Gets user ID used by another system associated with this user.
	 * @return user ID used by another system associated with this user.
	 */
	public String getExternalId() {
		return this.externalId;
	}
	
	/**
	 * Sets user ID used by another system associated with this user.
	 * @param externalId user ID used by another system associated with this user.
	 */
	public void setExternalId(String externalId) {
		this.externalId = externalId;
	}
	
	/**
	 * No arg constructor.
	 */
	public UserData() {
		
	}
	
	/**
	 * Produces user data. Note that type and ID are mandatory.
	 * @param type User type.
	 * @param id User ID.
	 */
	public UserData(UserTypeEnum type, String id) {
		// "Mandatory" is by convention only. Nulls are stored as given.
		this.type = type;
		this.id = id;
	}
}

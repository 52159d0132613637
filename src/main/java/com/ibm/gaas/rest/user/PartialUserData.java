package com.ibm.gaas.rest.user;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Map;
import java.util.Set;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * User data to be updated. A field left null is not changed.
 */
@XmlRootElement(name = "PartialUserData")
@XmlAccessorType(XmlAccessType.FIELD)
@ApiModel(value = "PartialUserData", description = "User modification data")
public class PartialUserData {
	@XmlElement(name = "displayName")
	@ApiModelProperty(value = "User's display name", required = false)
	private String displayName;
	@XmlElement(name = "comment")
	@ApiModelProperty(value = "comment", required = false)
	private String comment;
	@XmlElement(name = "bundles")
	@ApiModelProperty(value = "Accessible bundle IDs", required = false)
	private Set<String> bundles;
	@XmlElement(name = "metadata")
	@ApiModelProperty(value = "User defined user metadata containg key/value pairs", required = false)
	private Map<String, String> metadata;
	@XmlElement(name = "externalId")
	@ApiModelProperty(value = "User ID used by another system associated with this user", required = false)
	private String externalId;
	
	/**
	 * Gets user display name.
	 * @return user display name.
	 */
	public String getDisplayName() {
		return this.displayName;
	}
	
	/**
	 * Sets user display name.
	 * @param displayName user display name.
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
	 * @return bundle IDs that this user can access.
	 */
	public Set<String> getBundles() {
		return this.bundles;
	}
	
	/**
	 * Sets bundle IDs that this user can access.
	 * @param bundles bundle IDs that this user can access.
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
	public PartialUserData() {
		
	}
}

/*
 * Describes one change event for a partner, as carried in the events reply. It records when the
 * change happened, its PartnerEventTypeEnum type, and the service instance and bundle it touched.
 * It may also hold a bundle configuration change set and a resource string change set. The two
 * nested classes are static JAXB beans, so they can be built and unmarshalled without an enclosing
 * instance. Every class here uses FIELD access, so JAXB writes the annotated fields under their
 * element names and bypasses the getters.
 */
package com.ibm.gaas.rest.partner;

import com.ibm.gaas.rest.JavaDateAdapter;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.Map;
import java.util.Set;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlRootElement(name = "PartnerEventData")
@XmlAccessorType(XmlAccessType.FIELD)
@ApiModel(value = "PartnerEventData", description = "Partner event data")
public class PartnerEventData {
	@XmlRootElement(name = "BundleConfigChangeSet")
	@XmlAccessorType(XmlAccessType.FIELD)
	@ApiModel(value = "BundleConfigChangeSet",
			description = "Bundle configuration change set")
	public static class BundleConfigChangeSet {
		@XmlElement(name = "newLanguages")
		@ApiModelProperty("Newly added target languages")
		private Set<String> newLanguages;
		
		@XmlElement(name = "deletedLanguages")
		@ApiModelProperty("Deleted target languages")
		private Set<String> deletedLanguages;
		
		/**
		 * This is a Boolean rather than a boolean so that null can mean the change set says
		 * nothing about read-only status. JAXB omits a null field, whereas a primitive would
		 * always be written as true or false.
		 */
		@XmlElement(name = "readOnly")
		@ApiModelProperty("New read-only status")
		private Boolean readOnly;
		
		@XmlElement(name = "metadata")
		@ApiModelProperty("User defined bundle metadata after the change")
		private Map<String, String> metadata;
		
		public Set<String> getNewLanguages() {
			return newLanguages;
		}
		
		public void setNewLanguages(Set<String> newLanguages) {
			this.newLanguages = newLanguages;
		}
		
		public Set<String> getDeletedLanguages() {
			return deletedLanguages;
		}
		
		public void setDeletedLanguages(Set<String> deletedLanguages) {
			this.deletedLanguages = deletedLanguages;
		}
		
		public Boolean getReadOnly() {
			return readOnly;
		}
		
		public void setReadOnly(Boolean readOnly) {
			this.readOnly = readOnly;
		}
		
		public Map<String, String> getMetadata() {
			return metadata;
		}
		
		public void setMetadata(Map<String, String> metadata) {
			this.metadata = metadata;
		}
	}
	
	@XmlRootElement(name = "ResourceStringChangeSet")
	@XmlAccessorType(XmlAccessType.FIELD)
	@ApiModel(value = "ResourceStringChangeSet",
			description = "Resource string change set")
	public static class ResourceStringChangeSet {
		@XmlElement(name = "languageId")
		@ApiModelProperty(value = "Language ID", required = true)
		private String languageId;
		
		@XmlElement(name = "newResourceStrings")
		@ApiModelProperty("Newly added key/value pairs")
		private Map<String, String> newResourceStrings;
		
		@XmlElement(name = "updatedResourceStrings")
		@ApiModelProperty("Modified key/value pairs")
		private Map<String, String> updatedResourceStrings;
		
		@XmlElement(name = "deletedResourceKeys")
		@ApiModelProperty("Deleted resource keys")
		private Set<String> deletedResourceKeys;
		
		public String getLanguageId() {
			return languageId;
		}
		
		public void setLanguageId(String languageId) {
			this.languageId = languageId;
		}
		
		public Map<String, String> getNewResourceStrings() {
			return newResourceStrings;
		}
		
		public void setNewResourceStrings(Map<String, String> newResourceStrings) {
			this.newResourceStrings = newResourceStrings;
		}
		
		public Map<String, String> getUpdatedResourceStrings() {
			return updatedResourceStrings;
		}
		
		public void setUpdatedResourceStrings(Map<String, String> updatedResourceStrings) {
			this.updatedResourceStrings = updatedResourceStrings;
		}
		
		public Set<String> getDeletedResourceKeys() {
			return deletedResourceKeys;
		}
		
		public void setDeletedResourceKeys(Set<String> deletedResourceKeys) {
			this.deletedResourceKeys = deletedResourceKeys;
		}
	}
	
	/**
	 * Marshalled and unmarshalled through JavaDateAdapter, so its text form is whatever that
	 * adapter produces rather than JAXB's default for Date.
	 */
	@XmlElement(name = "timestamp")
	@XmlJavaTypeAdapter(JavaDateAdapter.class)
	@ApiModelProperty(value = "Timestamp", required = true)
	private Date timestamp;
	
	/**
	 * Written as the constant's name because PartnerEventTypeEnum is an XmlEnum over String, for
	 * example CONFIGURATION_CHANGE.
	 */
	@XmlElement(name = "eventType")
	@ApiModelProperty(value = "Event type", required = true)
	private PartnerEventTypeEnum eventType;
	
	@XmlElement(name = "serviceInstanceId")
	@ApiModelProperty(value = "Service instance ID", required = true)
	private String serviceInstanceId;
	
	@XmlElement(name = "bundleId")
	@ApiModelProperty(value = "Service instance ID", required = true)
	private String bundleId;
	
	/**
	 * Neither change set is marked required in the Swagger model, so either may be null and is
	 * then omitted by JAXB.
	 */
	@XmlElement(name = "bundleConfigChanges")
	@ApiModelProperty("Bundle configuration changes")
	private BundleConfigChangeSet bundleConfigChanges;
	
	@XmlElement(name = "resourceStringChanges")
	@ApiModelProperty("Resource strings changes")
	private ResourceStringChangeSet resourceStringChanges;
	
	public Date getTimestamp() {
		return timestamp;
	}
	
	public void setTimestamp(Date timestamp) {
		this.timestamp = timestamp;
	}
	
	public PartnerEventTypeEnum getEventType() {
		return eventType;
	}
	
	public void setEventType(PartnerEventTypeEnum eventType) {
		this.eventType = eventType;
	}
	
	public String getServiceInstanceId() {
		return serviceInstanceId;
	}
	
	public void setServiceInstanceId(String serviceInstanceId) {
		this.serviceInstanceId = serviceInstanceId;
	}
	
	public String getBundleId() {
		return bundleId;
	}
	
	public void setBundleId(String bundleId) {
		this.bundleId = bundleId;
	}
	
	public BundleConfigChangeSet getBundleConfigChanges() {
		return bundleConfigChanges;
	}
	
	public void setBundleConfigChanges(BundleConfigChangeSet bundleConfigChanges) {
		this.bundleConfigChanges = bundleConfigChanges;
	}
	
	public ResourceStringChangeSet getResourceStringChanges() {
		return resourceStringChanges;
	}
	
	public void setResourceStringChanges(ResourceStringChangeSet resourceStringChanges) {
		this.resourceStringChanges = resourceStringChanges;
	}
}

/*
 * Request body for changing a service instance's configuration. It holds a single optional flag.
 */
package com.ibm.gaas.rest.admin;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * data type for modifying a service instance's data
 * 
 */
@XmlRootElement(name = "PartialServiceInstanceData")
@XmlAccessorType(value = XmlAccessType.FIELD)
@ApiModel(value = "PartialServiceInstanceData", description = "Service instance modification data")
public final class PartialServiceInstanceData {

	/**
	 * Boxed Boolean rather than boolean, so a request that omits the field leaves it null. That
	 * null can be told apart from an explicit false.
	 */
	@XmlElement(name = "disabled")
	@ApiModelProperty(value = "Whether if this service instance is enabled")
	private Boolean disabled;

	public Boolean getDisabled() {
		return disabled;
	}

	public void setDisabled(Boolean disabled) {
		this.disabled = disabled;
	}

}

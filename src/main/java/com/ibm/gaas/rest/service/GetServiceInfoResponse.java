package com.ibm.gaas.rest.service;

import com.ibm.gaas.rest.ResponseStatusEnum;
import com.ibm.gaas.rest.ServiceResponse;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Map;
import java.util.Set;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Service info response containing summary of this translation service.
 */
@XmlRootElement(name = "ServiceInfoResponse")
@ApiModel(value = "ServiceInfoResponse",
		description = "Service response containing the service's summary information")
public class GetServiceInfoResponse extends ServiceResponse {
	/**
	 * Keyed by source language; each value is the set of target languages that source can be
	 * translated into. Null until set.
	 */
	@XmlElement(name = "supportedTranslation")
	@ApiModelProperty(
			value = "Translation capabilities currently supported by this service")
	private Map<String, Set<String>> supportedTranslation; // KEY:sourceLang; VAL:Set<targetLang>
	
	public GetServiceInfoResponse() {
		// Unlike the two-argument form, this constructor fixes the status to SUCCESS with message
		// "ok".
		super(ResponseStatusEnum.SUCCESS, "ok");
	}
	
	/**
	 * Produces response.
	 * @param status Response status.
	 * @param message Response message.
	 */
	public GetServiceInfoResponse(ResponseStatusEnum status, String message) {
		super(status, message);
	}

	/**
	 * Gets supported translations of this instance.
	 * @return supported translations.
	 */
	public Map<String, Set<String>> getSupportedTranslation() {
		// Returns the stored map itself, so changes by the caller show up in this response.
		return this.supportedTranslation;
	}

	/**
	 * Sets supported translations.
	 * @param supportedTranslation supported translations.
	 */
	public void setSupportedTranslation(Map<String, Set<String>> supportedTranslation) {
		this.supportedTranslation = supportedTranslation;
	}
}

/*
 * Response body for the bundle info GET. It extends ServiceResponse with the bundle's data and
 * three optional per-language metric maps. Because the access type is FIELD, JAXB binds the four
 * fields directly, so element names come from the @XmlElement annotations and not from the
 * getters. The three metric fields match the names that the fields query parameter of
 * getBundleInfo lists. They stay null until a setter assigns them.
 */
package com.ibm.gaas.rest.bundle;

import com.ibm.gaas.rest.ResponseStatusEnum;
import com.ibm.gaas.rest.ServiceResponse;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.EnumMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * GET Bundle Response
 */
@XmlRootElement(name = "BundleInfoResponse")
@XmlAccessorType(XmlAccessType.FIELD)
@ApiModel(value = "BundleInfoResponse", description = "Service response containing a bundle's information")
public class GetBundleInfoResponse extends ServiceResponse {

    /**
     * The only payload field marked required in the model; the metric maps alongside it are
     * optional.
     */
    @XmlElement(name = "bundle")
    @ApiModelProperty(value = "Bundle data", required = true)
    private BundleData bundle;
    
    /**
     * The outer key is a target language. The inner EnumMap counts entries per
     * TranslationStatusEnum and iterates in the enum's declaration order.
     */
    @XmlElement(name = "translationStatusMetricsByLanguage")
    @ApiModelProperty(value = "Translation status metrics by target language")
    private Map<String, EnumMap<TranslationStatusEnum, Integer>> translationStatusMetricsByLanguage;
    
    @XmlElement(name = "reviewStatusMetricsByLanguage")
    @ApiModelProperty(value = "Review status metrics by target language")
    private Map<String, ReviewStatusMetrics> reviewStatusMetricsByLanguage;
    
    /**
     * The inner keys are plain strings rather than enum constants, so any partner status name fits
     * here.
     */
    @XmlElement(name = "partnerStatusMetricsByLanguage")
    @ApiModelProperty(value = "Partner maintained status metrics by target language")
    private Map<String, Map<String, Integer>> partnerStatusMetricsByLanguage;

    public BundleData getBundle() {
        return bundle;
    }

    public void setBundle(BundleData bundle) {
        this.bundle = bundle;
    }
    
    /**
     * Returns the stored map itself, so changes a caller makes to it show up in this response.
     */
    public Map<String, EnumMap<TranslationStatusEnum, Integer>> getTranslationStatusMetricsByLanguage() {
        return translationStatusMetricsByLanguage;
    }

    public void setTranslationStatusMetricsByLanguage(
            Map<String, EnumMap<TranslationStatusEnum, Integer>> translationStatusMetricsByLanguage) {
        this.translationStatusMetricsByLanguage = translationStatusMetricsByLanguage;
    }

    public Map<String, ReviewStatusMetrics> getReviewStatusMetricsByLanguage() {
        return reviewStatusMetricsByLanguage;
    }

    public void setReviewStatusMetricsByLanguage(Map<String, ReviewStatusMetrics> reviewStatusMetricsByLanguage) {
        this.reviewStatusMetricsByLanguage = reviewStatusMetricsByLanguage;
    }

    public Map<String, Map<String, Integer>> getPartnerStatusMetricsByLanguage() {
        return partnerStatusMetricsByLanguage;
    }

    public void setPartnerStatusMetricsByLanguage(Map<String, Map<String, Integer>> partnerStatusMetricsByLanguage) {
        this.partnerStatusMetricsByLanguage = partnerStatusMetricsByLanguage;
    }

    /**
     * JAXB and JSON binding need a no-argument constructor to create the instance before filling
     * its fields.
     */
    public GetBundleInfoResponse() {
    }

    /**
     * Passes status and message to ServiceResponse and leaves the bundle and all three metric maps
     * null.
     */
    public GetBundleInfoResponse(ResponseStatusEnum status, String message) {
        super(status, message);
    }       
}

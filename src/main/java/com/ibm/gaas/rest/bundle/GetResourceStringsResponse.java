/*
 * Response body for getResourceStrings, carrying one language's key/value strings plus optional
 * metrics and per-key entry details. JAXB binds the fields directly. updatedAt goes through
 * JavaDateAdapter, so its wire form is whatever that adapter produces rather than JAXB's default
 * Date mapping. Only resourceStrings and updatedAt are marked required in the model. The getters
 * return the stored references, so a caller that mutates a returned map or Date changes this
 * response.
 */
package com.ibm.gaas.rest.bundle;

import com.ibm.gaas.rest.JavaDateAdapter;
import com.ibm.gaas.rest.ResponseStatusEnum;
import com.ibm.gaas.rest.ServiceResponse;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.EnumMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Resource Strings Response
 * GET "/{serviceInstanceId}/v2/bundles/{bundleId}/{language}"
 */
@XmlRootElement(name = "ResourceStringsResponse")
@XmlAccessorType(XmlAccessType.FIELD)
@ApiModel(value = "ResourceStringsResponse", description = "Service response containing resource strings for a single language")
public class GetResourceStringsResponse extends ServiceResponse {
    
    /**
     * Maps each resource key to its string in the requested language.
     */
    @XmlElement(name = "resourceStrings")
    @ApiModelProperty(value = "JSON object containing resource values indexed by resource keys", required = true)
    private Map<String, String> resourceStrings;
    
    /**
     * Converted by JavaDateAdapter in both directions, on marshalling and on unmarshalling.
     */
    @XmlElement(name = "updatedAt")
    @XmlJavaTypeAdapter(JavaDateAdapter.class)
    @ApiModelProperty(value = "Last updated date", required = true)
    private Date updatedAt;

    /**
     * Single-language counterpart of the per-language EnumMap in GetBundleInfoResponse. It counts
     * entries per TranslationStatusEnum and iterates in the enum's declaration order.
     */
    @XmlElement(name = "translationStatusMetrics")
    @ApiModelProperty(value = "Translation status metrics")
    private EnumMap<TranslationStatusEnum, Integer> translationStatusMetrics;
    
    @XmlElement(name = "reviewStatusMetrics")
    @ApiModelProperty(value = "Review status metrics")
    private ReviewStatusMetrics reviewStatusMetrics;

    /**
     * Status names are plain strings here, unlike the enum keys of translationStatusMetrics.
     */
    @XmlElement(name = "partnerStatusMetrics")
    @ApiModelProperty(value = "Partner status metrics")
    private Map<String, Integer> partnerStatusMetrics;

    /**
     * Keyed by resource key like resourceStrings, but each value holds the entry's full
     * ResourceEntryData instead of only its string.
     */
    @XmlElement(name = "resourceEntries")
    @ApiModelProperty(value = "JSON object containing detailed resoruce entry information indexed by resource key")
    private Map<String, ResourceEntryData> resourceEntries;
    
    public Map<String, String> getResourceStrings() {
        return resourceStrings;
    }

    public void setResourceStrings(Map<String, String> resourceStrings) {
        this.resourceStrings = resourceStrings;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public EnumMap<TranslationStatusEnum, Integer> getTranslationStatusMetrics() {
        return translationStatusMetrics;
    }

    public void setTranslationStatusMetrics(EnumMap<TranslationStatusEnum, Integer> translationStatusMetrics) {
        this.translationStatusMetrics = translationStatusMetrics;
    }

    public ReviewStatusMetrics getReviewStatusMetrics() {
        return reviewStatusMetrics;
    }

    public void setReviewStatusMetrics(ReviewStatusMetrics reviewStatusMetrics) {
        this.reviewStatusMetrics = reviewStatusMetrics;
    }

    public Map<String, Integer> getPartnerStatusMetrics() {
        return partnerStatusMetrics;
    }

    public void setPartnerStatusMetrics(Map<String, Integer> partnerStatusMetrics) {
        this.partnerStatusMetrics = partnerStatusMetrics;
    }

    public Map<String, ResourceEntryData> getResourceEntries() {
        return resourceEntries;
    }

    public void setResourceEntries(Map<String, ResourceEntryData> resourceEntries) {
        this.resourceEntries = resourceEntries;
    }
    
    /**
     * JAXB needs this no-argument constructor to create the instance when unmarshalling.
     */
    public GetResourceStringsResponse() {
    }

    /**
     * Status-and-message constructor that leaves all six payload fields null.
     */
    public GetResourceStringsResponse(ResponseStatusEnum status, String message) {
        super(status, message);
    }
}

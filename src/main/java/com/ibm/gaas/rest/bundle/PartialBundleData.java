/*
 * Request body for changing a bundle's configuration. It can change the target languages, the
 * read-only flag, the partner and the metadata. Because it has no sourceLanguage field, the source
 * language can't be changed with this body.
 */
package com.ibm.gaas.rest.bundle;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Map;
import java.util.Set;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Request body for changing a bundle's configuration. A field left null is not changed.
 */
@XmlRootElement(name = "PartialBundleData")
@XmlAccessorType(XmlAccessType.FIELD)
@ApiModel(value = "PartialBundleData", description = "Bundle modification data")
public class PartialBundleData {

    @XmlElement(name = "targetLanguages")
    @ApiModelProperty(value = "Target languages")
    private Set<String> targetLanguages;

    /**
     * readOnly is a Boolean rather than a primitive so it can stay null. With boolean, every
     * request would carry false and clear the flag.
     */
    @XmlElement(name = "readOnly")
    @ApiModelProperty(value = "Whether if this bundle is read only")
    private Boolean readOnly;

    /**
     * Here null and the empty string differ. Null leaves the partner alone, so clearing it needs
     * "" and not null.
     */
    @XmlElement(name = "partner")
    @ApiModelProperty(value = "Partner ID assigned to this bundle, or an empty string to remove the partner")
    private String partner;

    @XmlElement(name = "metadata")
    @ApiModelProperty(value = "User defined bundle metadata containg key/value pairs")
    private Map<String, String> metadata;

    public Set<String> getTargetLanguages() {
        return targetLanguages;
    }

    public void setTargetLanguages(Set<String> targetLanguages) {
        // The set is stored by reference, without copying.
        this.targetLanguages = targetLanguages;
    }

    public Boolean getReadOnly() {
        return readOnly;
    }

    public void setReadOnly(Boolean readOnly) {
        this.readOnly = readOnly;
    }

    public String getPartner() {
        return partner;
    }

    public void setPartner(String partner) {
        this.partner = partner;
    }

    public Map<String, String> getMetadata() {
        return metadata;
    }

    public void setMetadata(Map<String, String> metadata) {
        this.metadata = metadata;
    }

    /**
     * JAXB needs this no-argument constructor, and a new object starts with every field null.
     */
    public PartialBundleData() {
    }
}

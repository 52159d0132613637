/*
 * The request body for creating a bundle. It carries the same fields as BundleData but none of the
 * update data. LibraryExample shows the usual use: set the source language and target languages,
 * then pass the object to createBundle. The setters store the given Set and Map without copying
 * them.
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
 * The configuration of a bundle to create.
 */
@XmlRootElement(name = "NewBundleData")
@XmlAccessorType(XmlAccessType.FIELD)
@ApiModel(value = "NewBundleData", description = "New bundle data")
public class NewBundleData {

    /**
     * The source language is required in the API model. It stays null until setSourceLanguage
     * runs.
     */
    @XmlElement(name = "sourceLanguage")
    @ApiModelProperty(value = "Source language", required = true)
    private String sourceLanguage;

    @XmlElement(name = "targetLanguages")
    @ApiModelProperty(value = "Target languages")
    private Set<String> targetLanguages;

    /**
     * A primitive flag, so a new bundle is sent as not read-only unless setReadOnly(true) is
     * called.
     */
    @XmlElement(name = "readOnly")
    @ApiModelProperty(value = "Whether if this bundle is read only")
    private boolean readOnly;

    @XmlElement(name = "partner")
    @ApiModelProperty(value = "Partner ID assigned to this bundle")
    private String partner;

    @XmlElement(name = "metadata")
    @ApiModelProperty(value = "User defined bundle metadata containg key/value pairs")
    private Map<String, String> metadata;

    public String getSourceLanguage() {
        return sourceLanguage;
    }

    public void setSourceLanguage(String sourceLanguage) {
        this.sourceLanguage = sourceLanguage;
    }

    public Set<String> getTargetLanguages() {
        return targetLanguages;
    }

    public void setTargetLanguages(Set<String> targetLanguages) {
        // The set is stored by reference. LibraryExample passes Collections.singleton, which
        // cannot be modified afterwards.
        this.targetLanguages = targetLanguages;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public void setReadOnly(boolean readOnly) {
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
        // The map is stored by reference, so later changes to the caller's map reach this body.
        this.metadata = metadata;
    }

    public NewBundleData() {
    }
}

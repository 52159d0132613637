/*
 * Describes one stored resource entry as returned to clients: translated and source text, review
 * flag, translation status, metadata and partner status. Fields bind through JAXB field access and
 * are documented for Swagger; the two constructors let callers build it empty, as data binding
 * needs, or with its four core values.
 */
package com.ibm.gaas.rest.bundle;

import com.ibm.gaas.rest.BaseDataObject;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement( name = "ResourceEntryData" )
@XmlAccessorType( XmlAccessType.FIELD )
@ApiModel( value = "ResourceEntryData", description = "Resource entry data" )
public class ResourceEntryData extends BaseDataObject
{
    @XmlElement( name = "value" )
    @ApiModelProperty( value = "Translated resoruce string value", required = true )
    private String value;

    @XmlElement( name = "sourceValue" )
    @ApiModelProperty( value = "Resource string value in source language", required = true )
    private String sourceValue;

    /**
     * A primitive, so an entry whose input omits reviewed reads as false rather than null.
     */
    @XmlElement( name = "reviewed" )
    @ApiModelProperty( value = "Boolean field indicating if translated value was reviewed", required = true )
    private boolean reviewed;

    /**
     * Bound by the XmlEnumValue names of TranslationStatusEnum, which is why Swagger lists it as a
     * string with lowercase allowable values.
     */
    @XmlElement( name = "translationStatus" )
    @ApiModelProperty( value = "Translation status", dataType = "string" , allowableValues = "source_language,translated,in_progress,failed", required = true  )
    private TranslationStatusEnum translationStatus;

    @XmlElement( name = "metadata" )
    @ApiModelProperty( value = "User defined resource entry metadata containg key/value pairs" )
    private Map<String, String> metadata;

    @XmlElement( name = "partnerStatus" )
    @ApiModelProperty( value = "Translation status maintained by a translation partner" )
    private String partnerStatus;

    public String getValue()
    {
        return value;
    }

    public void setValue( String value )
    {
        this.value = value;
    }

    public String getSourceValue()
    {
        return sourceValue;
    }

    public void setSourceValue( String sourceValue )
    {
        this.sourceValue = sourceValue;
    }

    /**
     * Returns the primitive flag boxed, so the result is never null despite the Boolean return
     * type.
     */
    public Boolean isReviewed()
    {
        return reviewed;
    }

    public void setReviewed( boolean reviewed )
    {
        this.reviewed = reviewed;
    }

    public TranslationStatusEnum getTranslationStatus()
    {
        return this.translationStatus;
    }

    public void setTranslationStatus( TranslationStatusEnum translationStatus )
    {
        this.translationStatus = translationStatus;
    }

    public Map<String, String> getMetadata()
    {
        return metadata;
    }

    /**
     * Stores the caller's map itself, so later changes to that map show in this entry.
     */
    public void setMetadata( Map<String, String> metadata )
    {
    	this.metadata = metadata;
    }
    
    public String getPartnerStatus()
    {
        return partnerStatus;
    }

    public void setPartnerStatus( String partnerStatus )
    {
        this.partnerStatus = partnerStatus;
    }

    /**
     * The no-argument constructor is the one JAXB uses to create instances during unmarshalling.
     */
    public ResourceEntryData()
    {
    	super();
    }

    /**
     * Sets the four required values; metadata and partnerStatus stay null until set.
     */
    public ResourceEntryData( String value, String sourceValue, boolean reviewed, 
                              TranslationStatusEnum translationStatus )
    {
        super();
    	this.value = value;
        this.sourceValue = sourceValue;
    	this.reviewed = reviewed;
        this.translationStatus = translationStatus;
    }	
}

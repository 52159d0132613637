/*
 * Carries the fields a client may send to change one resource entry, bound to XML and JSON through
 * JAXB field access and described for Swagger. Every field is a reference type, so any field left
 * out of the input stays null; the reviewed flag is a Boolean here, unlike the primitive flag in
 * ResourceEntryData.
 */
package com.ibm.gaas.rest.bundle;

import com.ibm.gaas.rest.RestConstants;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Map;

import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Field access makes JAXB read and write the private fields directly, so the getters and setters
 * play no part in binding.
 */
@XmlRootElement( name = "PartialResourceEntryData" )
@XmlAccessorType( XmlAccessType.FIELD )
@ApiModel( value = "PartialResourceEntryData", description = "Resource entry modification data" )
public class PartialResourceEntryData
{
    /**
     * The size limit is enforced only when Bean Validation runs on this object; a null value
     * passes it.
     */
    @XmlElement( name = "value" )
    @Size( max = RestConstants.RESOURCE_VALUE_SIZE_MAX, message = RestConstants.RESORUCE_VALUE_SIZE_DESC )
    @ApiModelProperty( value = "Translated resoruce string value", required = true )
    private String value;

    @XmlElement( name = "reviewed" )
    @ApiModelProperty( value = "Boolean field indicating if translated value was reviewed" )
    private Boolean reviewed;

    @XmlElement( name = "metadata" )
    @ApiModelProperty( value = "User defined metadata" )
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

    public Boolean getReviewed()
    {
        return reviewed;
    }

    public void setReviewed( Boolean reviewed )
    {
        this.reviewed = reviewed;
    }

    public Map<String, String> getMetadata()
    {
        return metadata;
    }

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
}

/*
 * Lists the four translation states of an entry; JAXB writes and reads each constant by its
 * XmlEnumValue name, so IN_PROGRESS appears as in_progress.
 */
package com.ibm.gaas.rest.bundle;

import io.swagger.annotations.ApiModel;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType
@XmlEnum( String.class )
@ApiModel( value = "TranslationStatus", description = "Translation status enum." )
public enum TranslationStatusEnum
{
    @XmlEnumValue( "source_language" ) SOURCE_LANGUAGE,
    @XmlEnumValue( "in_progress" ) IN_PROGRESS,
    @XmlEnumValue( "translated" ) TRANSLATED,
    @XmlEnumValue( "failed" ) FAILED;
}

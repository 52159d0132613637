package com.ibm.gaas.rest.bundle;

import io.swagger.annotations.ApiModel;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType
@XmlEnum( String.class )
@ApiModel( value = "TranslationStatus", description = "Translation status enum." )
public enum TranslationStatusEnum
{
    SOURCE_LANGUAGE,
    IN_PROGRESS,
    TRANSLATED,
    FAILED;
}

/*
 * Outcome flag that ServiceResponse carries; JAXB writes each constant as a string value.
 */
package com.ibm.gaas.rest;

import io.swagger.annotations.ApiModel;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType
@XmlEnum(value = String.class)
@ApiModel(value = "ResponseStatus", description = "Response status enum.")
public enum ResponseStatusEnum {
	SUCCESS, ERROR;
}

/*
 * Defines the three user kinds, bound to XML by their constant names.
 */
package com.ibm.gaas.rest.user;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * User types.
 */
@XmlType
@XmlEnum(String.class)
public enum UserTypeEnum {
	ADMINISTRATOR,
	TRANSLATOR,
	READER
	;
}

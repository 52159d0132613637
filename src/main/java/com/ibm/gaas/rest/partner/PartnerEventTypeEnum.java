/*
 * Lists the kinds of partner change events. Because the enum is an XmlEnum over String, each
 * constant is written by its name, so renaming one changes the value clients see.
 */
package com.ibm.gaas.rest.partner;

import io.swagger.annotations.ApiModel;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType
@XmlEnum(String.class)
@ApiModel(value = "PartnerEvent",
    description = "Event type used in change logs for partners.")
public enum PartnerEventTypeEnum {
	ASSIGN,
	UNASSIGN,
	CONFIGURATION_CHANGE,
	SOURCE_CHANGE
}

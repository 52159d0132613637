/*
 * Lists the two partner user roles. As an XmlEnum over String, each role is written by its name,
 * for example PARTNER_ADMINISTRATOR.
 */
package com.ibm.gaas.rest.partner;

import io.swagger.annotations.ApiModel;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType
@XmlEnum(String.class)
@ApiModel(value = "PartnerUserType",
    description = "Partner user type.")
public enum PartnerUserTypeEnum {
	PARTNER_ADMINISTRATOR,
	PARTNER_USER
}

/*
 * Holds the partner ID regex and its message, which PartnerResource uses in its @Pattern checks on
 * the partnerId path value.
 */
package com.ibm.gaas.rest.partner;

public final class PartnerConstants {
	public static final String PARTNER_ID_PATTERN = "[A-Z]{3}";
	
	public static final String PARTNER_ID_PATTERN_DESC = "Partner ID must be upper case alpha in 3 characters length.";
}

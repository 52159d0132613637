/*
 * Validation patterns and size limits for REST identifiers, keys and values, each paired with a
 * user-facing message. Every message is built by concatenating its pattern or limit, so changing a
 * constant also changes the text clients see.
 */
package com.ibm.gaas.rest;

public final class RestConstants {

	/**
	 * One character class shared by instance IDs, bundle IDs and resource keys: letters, digits,
	 * underscore, dot and hyphen. The + means an empty string never matches.
	 */
	public static final String COMMON_ID_PATTERN = "[a-zA-Z0-9_.-]+";

	public static final String SERVICE_INSTANCE_ID_PATTERN = COMMON_ID_PATTERN;

	public static final String SERVICE_INSTANCE_ID_PATTERN_DESC = "Service instance ID must match regex pattern (" + SERVICE_INSTANCE_ID_PATTERN + ").";

	public static final String BUNDLE_ID_PATTERN = COMMON_ID_PATTERN;

	public static final String BUNDLE_ID_PATTERN_DESC = "Bundle ID must match regex pattern (" + BUNDLE_ID_PATTERN + ").";

	public static final int BUNDLE_ID_SIZE_MAX = 255;

	public static final String BUNDLE_ID_SIZE_DESC = "Bundle ID must be less than or equal to " + BUNDLE_ID_SIZE_MAX + " charactes in length.";

	public static final String RESOURCE_KEY_PATTERN = COMMON_ID_PATTERN;

	public static final String RESORUCE_KEY_PATTERN_DESC = "Resource key must match regex pattern (" + RESOURCE_KEY_PATTERN + ").";

	public static final int RESOURCE_KEY_SIZE_MAX = 255;

	public static final String RESORUCE_KEY_SIZE_DESC = "Resoruce key must be less than or equal to " + RESOURCE_KEY_SIZE_MAX + " charactes in length.";

	/**
	 * Values allow 2047 characters, while bundle IDs and resource keys stop at 255.
	 */
	public static final int RESOURCE_VALUE_SIZE_MAX = 2047;

	public static final String RESORUCE_VALUE_SIZE_DESC = "Resoruce value must be less than or equal to " + RESOURCE_VALUE_SIZE_MAX + " charactes in length.";

	/**
	 * The message applies this limit to the pairs in a single language.
	 */
	public static final int MAX_KEY_VALUE_PAIRS = 500;

	public static final String MAX_KEY_VALUE_PAIRS_DESC = "Number of resource key-value pairs in a single language must not exceed the limit (" + MAX_KEY_VALUE_PAIRS + ").";
}

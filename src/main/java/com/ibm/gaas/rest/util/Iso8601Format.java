package com.ibm.gaas.rest.util;

import java.text.ParseException;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Date;

/**
 * Converts between Date and ISO 8601 date-time text, such as 2026-12-01T10:00:00.000Z.
 */
public final class Iso8601Format {

	private static final DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");

	/**
	 * Writes the date in UTC, with milliseconds.
	 */
	public static String toIso8601(Date date) {
		return FORMAT.format(date.toInstant().atOffset(ZoneOffset.UTC));
	}

	/**
	 * Reads a date-time with an offset (Z or +hh:mm); fractional seconds are optional.
	 */
	public static Date fromIso8601(String iso8601) throws ParseException {
		try {
			return Date.from(OffsetDateTime.parse(iso8601, DateTimeFormatter.ISO_OFFSET_DATE_TIME).toInstant());
		} catch (DateTimeParseException e) {
			throw new ParseException(e.getMessage(), e.getErrorIndex());
		}
	}
}

/*
 * JAXB adapter that turns Date fields into ISO 8601 strings and back, handing both directions to
 * Iso8601Format.
 */
package com.ibm.gaas.rest;

import com.ibm.gaas.rest.util.Iso8601Format;

import java.util.Date;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class JavaDateAdapter extends XmlAdapter<String, Date> {

	@Override
	public String marshal(Date date) throws Exception {
		return Iso8601Format.toIso8601(date);
	}

	@Override
	public Date unmarshal(String iso8601) throws Exception {
		return Iso8601Format.fromIso8601(iso8601);
	}

}

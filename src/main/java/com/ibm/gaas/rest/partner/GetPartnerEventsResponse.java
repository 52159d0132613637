/*
 * The reply for the partner events call, extending ServiceResponse with a collection of
 * PartnerEventData entries. Each entry describes one change in a bundle assigned to the partner.
 * With FIELD access, JAXB binds the events field itself under the element name events.
 */
package com.ibm.gaas.rest.partner;

import com.ibm.gaas.rest.ResponseStatusEnum;
import com.ibm.gaas.rest.ServiceResponse;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Collection;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "EventsResponse")
@XmlAccessorType(XmlAccessType.FIELD)
@ApiModel(value = "EventsResponse",
    description = "Service response containing a list of change logs for assgined partner.")
public class GetPartnerEventsResponse extends ServiceResponse {
	@XmlElement(name = "events")
	@ApiModelProperty(value = "Change events in bundles assigned to a partner", required = true)
	private Collection<PartnerEventData> events;
	
	public Collection<PartnerEventData> getEvents() {
		return events;
	}
	
	public void setEvents(Collection<PartnerEventData> events) {
		this.events = events;
	}
	
	public GetPartnerEventsResponse() {
	}
	
	/**
	 * Passes status and message straight to ServiceResponse and leaves events null, so a reply
	 * built this way carries no event list.
	 */
	public GetPartnerEventsResponse(ResponseStatusEnum status, String message) {
		super(status, message);
	}
}

/*
 * Partner command that prints a partner's events, optionally only those since a given moment. The
 * optional sinceDate text is parsed as ISO 8601 before any request is made. It is then passed with
 * the partner ID to PartnerResource.getEvents. Each returned event is printed on one line as
 * timestamp, bundle and service instance, and event type.
 */
package com.ibm.gaas.client.tools.cli.ext;

import com.beust.jcommander.Parameter;
import com.beust.jcommander.Parameters;
import com.ibm.gaas.rest.ResponseStatusEnum;
import com.ibm.gaas.rest.partner.GetPartnerEventsResponse;
import com.ibm.gaas.rest.partner.PartnerEventData;
import com.ibm.gaas.rest.partner.PartnerResource;
import com.ibm.gaas.rest.util.Iso8601Format;

import java.text.ParseException;
import java.util.Collection;
import java.util.Date;

@Parameters(commandDescription="[Partner] Gets events regarding specific partner")
final public class GetPartnerEventsCmd extends PartnerCmd {

    @Parameter(names = { "-d", "--sinceDate" }, description = "Since date, in ISO 8601 date-time format", required = false)
    protected String sinceDate;
    
    @Override
    protected void _execute() {
        
        // The date stays null when no --sinceDate is given, and that null is passed to getEvents.
        Date date = null;
        if (sinceDate != null) {
            try {
                date = Iso8601Format.fromIso8601(sinceDate);
            } catch (ParseException e) {
                // A malformed date fails here, before the client resource is obtained, with the
                // original ParseException kept as the cause.
                throw new RuntimeException("Failed to parse sinceDate value: " + sinceDate, e);  //$NON-NLS-1$
            }
        }
        
        PartnerResource partnerRes = getClient().getResource(PartnerResource.class, false);
        GetPartnerEventsResponse resp = partnerRes.getEvents(partnerId, date);
        if (resp.getStatus() != ResponseStatusEnum.SUCCESS) {
            throw new RuntimeException(resp.getMessage());
        }
        
        Collection<PartnerEventData> events = resp.getEvents();
        // An empty collection gets an explicit message instead of producing no output.
        if (events.size() == 0) {
            System.out.println("No events found.");
        } else {
            for (PartnerEventData event : events) {
                StringBuilder eventDesc = new StringBuilder();
                // Each line has the form timestamp:bundle[instance]:type. For example, an event
                // for bundle b1 in instance s1 prints its ISO 8601 timestamp, then :b1[s1]:, then
                // the event type.
                eventDesc.append( Iso8601Format.toIso8601(event.getTimestamp()) ).append(":")
                         .append( event.getBundleId() ).append("[").append(event.getServiceInstanceId()).append("]").append(":")
                         .append( event.getEventType() );
                System.out.println(eventDesc);
            }
        }
    }

}

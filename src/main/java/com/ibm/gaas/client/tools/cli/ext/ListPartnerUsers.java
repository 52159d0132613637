/*
 * Partner command that prints every user of the partner named by the inherited partner ID. It
 * fetches a map from user ID to PartnerUserData through PartnerResource.getUsers. It prints one
 * line per entry, or a single notice when the map is empty.
 */
package com.ibm.gaas.client.tools.cli.ext;

import com.beust.jcommander.Parameters;
import com.ibm.gaas.rest.ResponseStatusEnum;
import com.ibm.gaas.rest.partner.GetPartnerUsersResponse;
import com.ibm.gaas.rest.partner.PartnerResource;
import com.ibm.gaas.rest.partner.PartnerUserData;

import java.util.Map;

@Parameters(commandDescription="[Partner] Prints out a list of partner users.")
final public class ListPartnerUsers extends PartnerCmd {

    @Override
    protected void _execute() {
        PartnerResource partnerRes = getClient().getResource(PartnerResource.class, false);
        
        GetPartnerUsersResponse resp = partnerRes.getUsers(partnerId);
        if (resp.getStatus() != ResponseStatusEnum.SUCCESS) {
            throw new RuntimeException(resp.getMessage());
        } 

        Map<String, PartnerUserData> map = resp.getUsers();
        if (map.size() == 0) {
            System.out.println("No partner users found.");
        } else {
            for (Map.Entry<String, PartnerUserData> entry : map.entrySet()) {
                String userId = entry.getKey();
                PartnerUserData userData = entry.getValue();
                // Each line is the user ID, then the type in brackets, then the display name when
                // present. For example, u1[PARTNER_USER] Team Lead, or just u1[PARTNER_USER] when
                // there is no name.
                StringBuilder out = new StringBuilder(userId);
                out.append("[")
                   .append( userData.getType() )
                   .append("]");
                
                String displayName = userData.getDisplayName();
                // A null name is skipped so the line does not end in a literal null. An empty name
                // still adds a trailing space.
                if ( displayName != null ) {
                    out.append(" ").append(displayName);
                }
                     
                
                System.out.println( out );
            }
        }
        
    }

}

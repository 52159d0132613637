/*
 * Partner command that creates a user under the partner named by the inherited partner ID. The
 * required type, plus the optional display name and comment, are copied into NewPartnerUserData
 * and sent through PartnerResource.createPartnerUser. On SUCCESS, the ID and password that come
 * back in the response are printed.
 */
package com.ibm.gaas.client.tools.cli.ext;

import com.beust.jcommander.Parameter;
import com.beust.jcommander.Parameters;
import com.ibm.gaas.rest.ResponseStatusEnum;
import com.ibm.gaas.rest.partner.NewPartnerUserData;
import com.ibm.gaas.rest.partner.PartnerResource;
import com.ibm.gaas.rest.partner.PartnerUserData;
import com.ibm.gaas.rest.partner.PartnerUserResponse;
import com.ibm.gaas.rest.partner.PartnerUserTypeEnum;

@Parameters(commandDescription="[Partner] Create a new partner user.")
final public class CreatePartnerUserCmd extends PartnerCmd {

    /**
     * JCommander converts the argument into a PartnerUserTypeEnum constant, so only values
     * matching a constant of that enum are accepted.
     */
    @Parameter(names = { "-t", "--type" }, description = "Type for new partner user, PARTNER_ADMINISTRATOR or PARTNER_USER", required = true)
    protected PartnerUserTypeEnum type;
    @Parameter(names = { "-n", "--name" }, description = "Display name for new partner user", required = false)
    protected String name;
    @Parameter(names = { "-c", "--comment" }, description = "Comment for new partner user", required = false)
    protected String comment;
    
    @Override
    protected void _execute() {
        PartnerResource partnerRes = getClient().getResource(PartnerResource.class, false);
        
        NewPartnerUserData data = new NewPartnerUserData();
        // Name and comment stay null when their options are omitted, and they are passed on to the
        // request as null.
        data.setDisplayName(name);
        data.setType(type);
        data.setComment(comment);
        
        PartnerUserResponse resp = partnerRes.createPartnerUser(partnerId, data);
        if (resp.getStatus() != ResponseStatusEnum.SUCCESS) {
            throw new RuntimeException(resp.getMessage());
        }
        
        System.out.println("A new partner user was successfully created." );
        // The user is read only after the status check has passed, so a failed create throws
        // before this line is reached.
        PartnerUserData user = resp.getUser();
        System.out.println("User ID: " + user.getId());
        System.out.println("User password: " + user.getPassword());
    }

}

/*
 * Partner command that deletes one user of a partner. The inherited partner ID and the required
 * user ID are both passed to PartnerResource.deletePartnerUser, and a confirmation is printed only
 * when the status is SUCCESS.
 */
package com.ibm.gaas.client.tools.cli.ext;

import com.beust.jcommander.Parameter;
import com.beust.jcommander.Parameters;
import com.ibm.gaas.rest.ResponseStatusEnum;
import com.ibm.gaas.rest.ServiceResponse;
import com.ibm.gaas.rest.partner.PartnerResource;

@Parameters(commandDescription="[Partner] Deletes a partner user.")
final public class DeletePartnerUserCmd extends PartnerCmd {

    /**
     * This option uses -d because -i is already taken by the partner ID option inherited from
     * PartnerCmd.
     */
    @Parameter(names = { "-d", "--user-id" }, description = "User ID to delete", required = true)
    protected String partnerUserId;
    
    @Override
    protected void _execute() {
        PartnerResource partnerRes = getClient().getResource(PartnerResource.class, false);
        
        ServiceResponse resp = partnerRes.deletePartnerUser(partnerId, partnerUserId);
        if (resp.getStatus() != ResponseStatusEnum.SUCCESS) {
            throw new RuntimeException(resp.getMessage());
        }
        
        System.out.println("Partner User " + partnerUserId + " has been deleted" );
    }

}

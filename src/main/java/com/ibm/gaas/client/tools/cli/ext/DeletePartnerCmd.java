/*
 * Admin command that deletes the partner named by the inherited required partner ID through
 * AdminResource.deletePartner. It throws the server's message as a RuntimeException on any
 * non-SUCCESS status and prints a confirmation otherwise.
 */
package com.ibm.gaas.client.tools.cli.ext;

import com.beust.jcommander.Parameters;
import com.ibm.gaas.rest.ResponseStatusEnum;
import com.ibm.gaas.rest.ServiceResponse;
import com.ibm.gaas.rest.admin.AdminResource;

@Parameters(commandDescription="[Admin] Deletes a partner.")
final public class DeletePartnerCmd extends PartnerCmd {

    @Override
    protected void _execute() {
        AdminResource adminRes = getClient().getResource(AdminResource.class, false);
        
        ServiceResponse resp = adminRes.deletePartner(partnerId);
        if (resp.getStatus() != ResponseStatusEnum.SUCCESS) {
            throw new RuntimeException(resp.getMessage());
        }
        
        // The partner ID is quoted in the output, so an empty or padded ID is still visible.
        System.out.println("Partner '" + partnerId + "' was successfully deleted.");
    }
    
    

}

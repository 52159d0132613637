/*
 * Admin command that creates a partner. It wraps the required name in NewPartnerData and sends it
 * with the partner ID inherited from PartnerCmd to AdminResource.createPartner, then prints a
 * confirmation only when the status is SUCCESS.
 */
package com.ibm.gaas.client.tools.cli.ext;

import com.beust.jcommander.Parameter;
import com.beust.jcommander.Parameters;
import com.ibm.gaas.rest.ResponseStatusEnum;
import com.ibm.gaas.rest.ServiceResponse;
import com.ibm.gaas.rest.admin.AdminResource;
import com.ibm.gaas.rest.admin.NewPartnerData;

@Parameters(commandDescription="[Admin] Creates a new partner.")
final public class CreatePartnerCmd extends PartnerCmd {

    
    @Parameter(names = { "-n", "--partnerName" }, description = "Name of Partner", required = true)
    protected String name;
    
    @Override
    protected void _execute() {
        
        AdminResource adminRes = getClient().getResource(AdminResource.class, false);
        
        NewPartnerData data = new NewPartnerData();
        data.setName(name);
        
        ServiceResponse resp = adminRes.createPartner(partnerId, data);
        // Any status other than SUCCESS aborts with the server's message as a RuntimeException, so
        // the confirmation below is never printed for a failed create.
        if (resp.getStatus() != ResponseStatusEnum.SUCCESS) {
            throw new RuntimeException(resp.getMessage());
        }
        
        System.out.println("Partner " + partnerId + " has been created" );
    }

}

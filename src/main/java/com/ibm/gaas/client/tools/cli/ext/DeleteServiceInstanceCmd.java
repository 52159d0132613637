/*
 * Admin command that deletes the service instance whose ID, instanceId, comes from the
 * ServiceInstanceCmd base class. It calls AdminResource.deleteServiceInstance and prints a
 * confirmation only on SUCCESS.
 */
package com.ibm.gaas.client.tools.cli.ext;

import com.beust.jcommander.Parameters;
import com.ibm.gaas.client.tools.cli.ServiceInstanceCmd;
import com.ibm.gaas.rest.ResponseStatusEnum;
import com.ibm.gaas.rest.ServiceResponse;
import com.ibm.gaas.rest.admin.AdminResource;

@Parameters(commandDescription="[Admin] Deletes a service instance.")
public class DeleteServiceInstanceCmd extends ServiceInstanceCmd {

    @Override
    protected void _execute() {
        AdminResource adminRes = getClient().getResource(AdminResource.class, false);
        
        ServiceResponse resp = adminRes.deleteServiceInstance(instanceId);
        // A failed delete surfaces as a RuntimeException carrying the server's message, so the
        // confirmation is skipped.
        if (resp.getStatus() != ResponseStatusEnum.SUCCESS) {
            throw new RuntimeException(resp.getMessage());
        }
        
        System.out.println("Service Instance '" + instanceId + "' was successfully deleted.");
    }

}

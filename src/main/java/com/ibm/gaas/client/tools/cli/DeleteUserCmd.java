/*
 * Deletes one user account from a service instance, chosen by the required --id option and the
 * inherited instanceId.
 */
package com.ibm.gaas.client.tools.cli;

import com.beust.jcommander.Parameter;
import com.beust.jcommander.Parameters;
import com.ibm.gaas.rest.ResponseStatusEnum;
import com.ibm.gaas.rest.ServiceResponse;
import com.ibm.gaas.rest.user.UserResource;

@Parameters(commandDescription="Deletes user with given ID")
final class DeleteUserCmd extends ServiceInstanceCmd {
    
    /**
     * Account ID to delete; it is required, so JCommander rejects the command when it is missing.
     */
    @Parameter(names={"-d", "--id"}, description="User ID to delete account for", required=true)
    private String id;
    
    @Override
    protected void _execute() {
        UserResource userResource = getClient().getUserResource();
        ServiceResponse resp = userResource.deleteUser(instanceId, id);
        // A non-success status becomes a RuntimeException with the service message; the
        // confirmation prints only otherwise.
        if (resp.getStatus() != ResponseStatusEnum.SUCCESS) {
            throw new RuntimeException(resp.getMessage());
        }
        System.out.println("User '" + id + "' was successfully deleted.");
    }
}

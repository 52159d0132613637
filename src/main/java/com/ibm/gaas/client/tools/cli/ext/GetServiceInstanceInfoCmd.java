/*
 * Admin command that looks up one service instance, identified by the instanceId from the
 * ServiceInstanceCmd base class, through AdminResource.getServiceInstanceInfo. It prints the
 * instance's fields one per line. The labels and their order match the per-instance block printed
 * by ListServiceInstancesCmd, but without the indent or the ID header line.
 */
package com.ibm.gaas.client.tools.cli.ext;

import com.beust.jcommander.Parameters;
import com.ibm.gaas.client.tools.cli.ServiceInstanceCmd;
import com.ibm.gaas.rest.ResponseStatusEnum;
import com.ibm.gaas.rest.admin.AdminResource;
import com.ibm.gaas.rest.admin.GetServiceInstanceInfoResponse;
import com.ibm.gaas.rest.admin.ServiceInstanceData;

@Parameters(commandDescription="[Admin] Gets service instance information")
final public class GetServiceInstanceInfoCmd extends ServiceInstanceCmd {

    @Override
    protected void _execute() {

        AdminResource adminRes = getClient().getResource(AdminResource.class, false);
        
        GetServiceInstanceInfoResponse resp = adminRes.getServiceInstanceInfo(instanceId);
        if (resp.getStatus() != ResponseStatusEnum.SUCCESS) {
            throw new RuntimeException(resp.getMessage());
        }
        
        // The instance is read only after the SUCCESS check above. Each value is joined by string
        // concatenation, so an unset object field prints as null rather than failing.
        ServiceInstanceData serviceInstance = resp.getInstance(); 
        System.out.println("Service ID: "            + serviceInstance.getServiceId());
        System.out.println("Region: "                + serviceInstance.getRegion());
        System.out.println("CF Service Instance ID: "+ serviceInstance.getCfServiceInstanceId());
        System.out.println("Organization ID: "       + serviceInstance.getOrgId());
        System.out.println("Space ID: "              + serviceInstance.getSpaceId());
        System.out.println("Plan ID: "               + serviceInstance.getPlanId());
        System.out.println("Updated By: "            + serviceInstance.getUpdatedBy());
        System.out.println("Updated At: "            + serviceInstance.getUpdatedAt());
    }
}

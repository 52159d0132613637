/*
 * Admin command that prints all service instances known to the server. It fetches a map from
 * instance ID to ServiceInstanceData through AdminResource.getServiceInstances. For each entry it
 * prints a header line with the ID, followed by that instance's fields indented beneath it. When
 * the map is empty it prints a single notice instead.
 */
package com.ibm.gaas.client.tools.cli.ext;

import com.beust.jcommander.Parameters;
import com.ibm.gaas.client.tools.cli.AuthCmd;
import com.ibm.gaas.rest.ResponseStatusEnum;
import com.ibm.gaas.rest.admin.AdminResource;
import com.ibm.gaas.rest.admin.GetServiceInstancesResponse;
import com.ibm.gaas.rest.admin.ServiceInstanceData;

import java.util.Map;

@Parameters(commandDescription="[Admin] Prints out a list of service instances.")
public class ListServiceInstancesCmd extends AuthCmd {

    /**
     * Four spaces are prefixed to every field line so the fields nest visibly under their instance
     * header.
     */
    private static final String INDENT = "    "; 

    @Override
    protected void _execute() {

        AdminResource adminRes = getClient().getResource(AdminResource.class, false);
        
        GetServiceInstancesResponse resp = adminRes.getServiceInstances();
        if (resp.getStatus() != ResponseStatusEnum.SUCCESS) {
            throw new RuntimeException(resp.getMessage());
        }
        
        Map<String,ServiceInstanceData> instances = resp.getInstances();
        // Without this branch, an empty map would produce no output at all.
        if (instances.size() == 0) {
            System.out.println("No service instances found.");
        } else {
            for (Map.Entry<String, ServiceInstanceData> instance : instances.entrySet()) {
                String sid = instance.getKey();
                ServiceInstanceData data = instance.getValue();
                // The header uses the map key, not a field of the data. For example, key si-1
                // prints si-1 --- followed by eight indented lines.
                System.out.println(sid + " ---");
                System.out.println(INDENT + "Service ID: "            + data.getServiceId());
                System.out.println(INDENT + "Region: "                + data.getRegion());
                System.out.println(INDENT + "CF Service Instance ID: "+ data.getCfServiceInstanceId());
                System.out.println(INDENT + "Organization ID: "       + data.getOrgId());
                System.out.println(INDENT + "Space ID: "              + data.getSpaceId());
                System.out.println(INDENT + "Plan ID: "               + data.getPlanId());
                System.out.println(INDENT + "Updated By: "            + data.getUpdatedBy());
                System.out.println(INDENT + "Updated At: "            + data.getUpdatedAt());
            }
        }
    }

}

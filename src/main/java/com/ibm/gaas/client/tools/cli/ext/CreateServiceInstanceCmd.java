/*
 * Admin command that registers a service instance in one of two ways. All option values are copied
 * into NewServiceInstanceData, which is always marked enabled. If an explicit instance ID is
 * given, AdminResource.createServiceInstance is called with it. Otherwise region and CF service
 * instance ID are both required, and createCloudFoundryManagedServiceInstance is used. A
 * non-SUCCESS response throws, and the success message names whichever identifier was used.
 */
package com.ibm.gaas.client.tools.cli.ext;

import com.beust.jcommander.Parameter;
import com.beust.jcommander.Parameters;
import com.ibm.gaas.client.tools.cli.AuthCmd;
import com.ibm.gaas.rest.ResponseStatusEnum;
import com.ibm.gaas.rest.ServiceResponse;
import com.ibm.gaas.rest.admin.AdminResource;
import com.ibm.gaas.rest.admin.NewServiceInstanceData;

@Parameters(commandDescription="[Admin] Creates a new service instance.")
final public class CreateServiceInstanceCmd extends AuthCmd {

    /**
     * This option chooses the create path. When it is set, region and CF service instance ID are
     * optional. When it is absent, both become mandatory.
     */
    @Parameter(names = { "-i", "--instanceId" }, description = "Service instance ID, if absent region and CF service instance ID are required", required = false)
    protected String serviceInstanceId;
    @Parameter(names = { "-r", "--region" }, description = "Region", required = false)
    protected String region;
    @Parameter(names = { "-c", "--cfServiceInstanceId" }, description = "CF Service Instance ID", required = false)
    protected String cfServiceInstanceId;
    @Parameter(names = { "-v", "--serviceId" }, description = "Service ID", required = false)
    protected String serviceId;
    @Parameter(names = { "-o", "--organizationId" }, description = "Organization ID", required = false)
    protected String organizationId;
    @Parameter(names = { "-d", "--spaceId" }, description = "Space ID", required = false)
    protected String spaceId;
    @Parameter(names = { "-l", "--planId" }, description = "Plan ID", required = false)
    protected String planId;
    
    @Override
    protected void _execute() {
        
        AdminResource adminRes = getClient().getResource(AdminResource.class, false);
        
        NewServiceInstanceData data = new NewServiceInstanceData();
        data.setRegion(region);
        data.setCfServiceInstanceId(cfServiceInstanceId);
        data.setServiceId(serviceId);
        data.setOrgId(organizationId);
        data.setSpaceId(spaceId);
        data.setPlanId(planId);
        // New instances are always created enabled, and no option exposes this flag.
        data.setDisabled(false);
        
        ServiceResponse resp = null;
        if (serviceInstanceId != null) {
            resp = adminRes.createServiceInstance(serviceInstanceId, data);
        } else {
            // This check runs only on this path. For example, passing -r alone, without -i or -c,
            // throws here before any request is sent.
            if (region == null || cfServiceInstanceId == null) {
                throw new RuntimeException("Insufficient service instance information.");
            }
            resp = adminRes.createCloudFoundryManagedServiceInstance(data);
        }
        if (resp.getStatus() != ResponseStatusEnum.SUCCESS) {
            throw new RuntimeException(resp.getMessage());
        }
        
        // This repeats the null test from the branch above, so the message matches the create path
        // that was taken.
        if (serviceInstanceId != null) {
            System.out.println("Service Instance " + serviceInstanceId + " was successfully created." );
        } else {
            System.out.println("Service Instance for region:" + region + "/cfsid:" + cfServiceInstanceId + " was successfully created." );
        }
    }

}

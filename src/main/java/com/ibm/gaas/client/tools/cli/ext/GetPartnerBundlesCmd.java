/*
 * Partner command that lists the bundles assigned to a partner. It fetches a map from service
 * instance ID to bundle IDs through PartnerResource.getAssginedBundles. It then flattens that map
 * into one output line per bundle, each tagged with its instance.
 */
package com.ibm.gaas.client.tools.cli.ext;

import com.beust.jcommander.Parameters;
import com.ibm.gaas.rest.ResponseStatusEnum;
import com.ibm.gaas.rest.partner.GetPartnerAssignedBundlesResponse;
import com.ibm.gaas.rest.partner.PartnerResource;

import java.util.Map;
import java.util.Set;

@Parameters(commandDescription="[Partner] Gets a list of bundles assigned to a partner.")
final public class GetPartnerBundlesCmd extends PartnerCmd {

    @Override
    protected void _execute() {
        PartnerResource partnerRes = getClient().getResource(PartnerResource.class, false);
        
        GetPartnerAssignedBundlesResponse resp = partnerRes.getAssginedBundles(partnerId, false);
        if (resp.getStatus() != ResponseStatusEnum.SUCCESS) {
            throw new RuntimeException(resp.getMessage());
        }
        // The header is always printed, even when the map is empty, in which case nothing follows
        // it.
        System.out.println("<Bundle ID>[<Service Instance ID>]");
        Map<String,Set<String>> map = resp.getBundlesByServiceInstance();
        for (Map.Entry<String, Set<String>> entry : map.entrySet()) {
            String serviceInstanceId = entry.getKey();
            Set<String> bundleIds = entry.getValue();
            for (String bundleId : bundleIds) {
                // For example, an entry with key s1 and bundles {b1, b2} prints b1[s1] and b2[s1].
                // A bundle listed under two instances appears once per instance.
                System.out.println(bundleId + "[" + serviceInstanceId + "]" );
            }
            
        }
    }

}

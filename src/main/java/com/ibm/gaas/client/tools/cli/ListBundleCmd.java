/*
 * Prints the IDs of all bundles in the service instance given by the inherited instanceId.
 */
package com.ibm.gaas.client.tools.cli;

import com.beust.jcommander.Parameters;
import com.ibm.gaas.rest.ResponseStatusEnum;
import com.ibm.gaas.rest.bundle.BundleResource;
import com.ibm.gaas.rest.bundle.GetBundleListResponse;

@Parameters(commandDescription="Prints out translation bundle IDs.")
final class ListBundleCmd extends ServiceInstanceCmd {

    @Override
    protected void _execute() {
        BundleResource bundleRes = getClient().getBundleResource();
        GetBundleListResponse resp = bundleRes.getBundleList(instanceId);
        // On a non-success status nothing is printed and a RuntimeException carries the service
        // message.
        if (resp.getStatus() != ResponseStatusEnum.SUCCESS) {
            throw new RuntimeException(resp.getMessage());
        }
        // The IDs appear on one line, in the collection's toString form.
        System.out.println("Bundle IDs: " + resp.getBundleIds().toString());
    }
}

/*
 * Deletes the bundle named by the inherited instanceId and bundleId through the bundle resource.
 */
package com.ibm.gaas.client.tools.cli;

import com.beust.jcommander.Parameters;
import com.ibm.gaas.rest.ResponseStatusEnum;
import com.ibm.gaas.rest.ServiceResponse;
import com.ibm.gaas.rest.bundle.BundleResource;

@Parameters(commandDescription="Deletes a translation bundle.")
final class DeleteBundleCmd extends BundleCmd {

    @Override
    protected void _execute() {
        BundleResource bundleRes = getClient().getBundleResource();
        ServiceResponse resp = bundleRes.deleteBundle(instanceId, bundleId);
        // A non-success status becomes a RuntimeException with the service message, so the
        // confirmation prints only after success.
        if (resp.getStatus() != ResponseStatusEnum.SUCCESS) {
            throw new RuntimeException(resp.getMessage());
        }
        System.out.println("Bundle '" + bundleId + "' was successfully deleted.");
    }
}

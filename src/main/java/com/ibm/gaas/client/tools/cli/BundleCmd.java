package com.ibm.gaas.client.tools.cli;

import com.beust.jcommander.Parameter;

/**
 * Base for commands on one bundle in a service instance.
 */
abstract class BundleCmd extends ServiceInstanceCmd {

    @Parameter(names = { "-b", "--bundleId" }, description = "Bundle ID", required = true)
    protected String bundleId;

}

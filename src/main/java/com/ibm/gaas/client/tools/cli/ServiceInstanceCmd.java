package com.ibm.gaas.client.tools.cli;

import com.beust.jcommander.Parameter;

/**
 * Base for commands on one service instance. It owns -i, so subclasses must not reuse that flag.
 */
public abstract class ServiceInstanceCmd extends AuthCmd {

    @Parameter(names = { "-i", "--instanceId" }, description = "Service instance ID", required = true)
    protected String instanceId;

}

package com.ibm.gaas.client.tools.cli;

import com.beust.jcommander.Parameter;

/**
 * Base of every command: the service's base URL, and the work that each command does.
 */
public abstract class BaseCmd {

    @Parameter(names = { "-s", "--url" }, description = "Base URL of the translation service", required = true)
    protected String gaasUrl;

    /**
     * Runs the command. A failure is thrown as an unchecked exception carrying its message.
     */
    protected abstract void _execute();

}

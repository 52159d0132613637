/*
 * Base for commands that need credentials: JCommander fills the required user and password
 * options, and getClient builds a new client from them and the inherited gaasUrl.
 */
package com.ibm.gaas.client.tools.cli;

import com.beust.jcommander.Parameter;
import com.ibm.gaas.rest.client.GaasClient;

public abstract class AuthCmd extends BaseCmd {

    @Parameter(names = { "-u", "--user" }, description = "User ID", required = true)
    protected String userId;
    
    @Parameter(names = { "-p", "--password" }, description = "Password", required = true)
    protected String password;
    
    protected GaasClient getClient() {
        return new GaasClient(gaasUrl, userId, password);
    }

}

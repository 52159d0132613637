/*
 * Package-private base for partner commands. It adds the required -i/--partnerId option on top of
 * AuthCmd for subclasses to read in their _execute methods.
 */
package com.ibm.gaas.client.tools.cli.ext;

import com.beust.jcommander.Parameter;
import com.ibm.gaas.client.tools.cli.AuthCmd;

abstract class PartnerCmd extends AuthCmd {

    @Parameter(names = { "-i", "--partnerId" }, description = "Partner ID", required = true)
    protected String partnerId;
    
}

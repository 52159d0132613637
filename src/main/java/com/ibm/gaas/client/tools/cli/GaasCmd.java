/*
 * Builds a JCommander parser with fourteen named subcommands, parses the arguments into the chosen
 * command object, and runs that object's _execute. run turns every outcome into an exit status
 * instead of ending the process, and main calls System.exit only for a nonzero status. A command
 * is found in two steps: JCommander fills the annotated fields of the registered object during
 * parse, and run then takes that same object back by its command name. Parse failures and command
 * failures both go to standard error.
 */
package com.ibm.gaas.client.tools.cli;

import com.beust.jcommander.JCommander;
import com.beust.jcommander.ParameterException;
import com.ibm.gaas.client.tools.cli.ext.CreatePartnerCmd;
import com.ibm.gaas.client.tools.cli.ext.CreatePartnerUserCmd;
import com.ibm.gaas.client.tools.cli.ext.CreateServiceInstanceCmd;
import com.ibm.gaas.client.tools.cli.ext.DeletePartnerCmd;
import com.ibm.gaas.client.tools.cli.ext.DeletePartnerUserCmd;
import com.ibm.gaas.client.tools.cli.ext.DeleteServiceInstanceCmd;
import com.ibm.gaas.client.tools.cli.ext.GetPartnerBundlesCmd;
import com.ibm.gaas.client.tools.cli.ext.GetPartnerEventsCmd;
import com.ibm.gaas.client.tools.cli.ext.GetServiceInstanceInfoCmd;
import com.ibm.gaas.client.tools.cli.ext.ListPartnerUsers;
import com.ibm.gaas.client.tools.cli.ext.ListServiceInstancesCmd;

/**
 * The command-line program: the first argument names the command, the rest are its options.
 */
public class GaasCmd {

    public static void main(String[] args) {
        int status = run(args);
        // A zero status skips System.exit, so a successful run ends simply when main returns.
        if (status != 0) {
            System.exit(status);
        }
    }

    /**
     * Parses the arguments and runs the chosen command. Errors go to standard error.
     *
     * @return the exit status: 0 on success, 1 on a usage error or a failed command
     */
    static int run(String[] args) {
        // Each command object is created fresh for this run and registered under its name.
        // JCommander writes the parsed options into that object's fields, so the object fetched
        // after parsing already holds them.
        JCommander jc = JCommander.newBuilder()
                .programName("java -jar gaas-client.jar")
                .addCommand("list-bundles", new ListBundleCmd())
                .addCommand("delete-bundle", new DeleteBundleCmd())
                .addCommand("delete-user", new DeleteUserCmd())
                .addCommand("create-service-instance", new CreateServiceInstanceCmd())
                .addCommand("list-service-instances", new ListServiceInstancesCmd())
                .addCommand("get-service-instance-info", new GetServiceInstanceInfoCmd())
                .addCommand("delete-service-instance", new DeleteServiceInstanceCmd())
                .addCommand("create-partner", new CreatePartnerCmd())
                .addCommand("delete-partner", new DeletePartnerCmd())
                .addCommand("create-partner-user", new CreatePartnerUserCmd())
                .addCommand("list-partner-users", new ListPartnerUsers())
                .addCommand("delete-partner-user", new DeletePartnerUserCmd())
                .addCommand("get-partner-bundles", new GetPartnerBundlesCmd())
                .addCommand("get-partner-events", new GetPartnerEventsCmd())
                .build();

        // command stays null in two cases: when parse throws, and when the arguments name no
        // command. Both cases reach the usage text below.
        String command = null;
        try {
            jc.parse(args);
            command = jc.getParsedCommand();
        } catch (ParameterException e) {
            // Only the parser's message is printed here. The usage text follows because command is
            // still null.
            System.err.println(e.getMessage());
        }
        if (command == null) {
            StringBuilder usage = new StringBuilder();
            jc.getUsageFormatter().usage(usage);
            System.err.print(usage);
            return 1;
        }

        // get(0) is the object registered by addCommand above. The cast needs every registered
        // command to extend BaseCmd, or it throws ClassCastException outside the try below.
        BaseCmd cmd = (BaseCmd) jc.getCommands().get(command).getObjects().get(0);
        try {
            // Only unchecked exceptions are caught. Just the message is printed, with no stack
            // trace, and the status becomes 1. Checked exceptions cannot escape because _execute
            // declares none.
            cmd._execute();
        } catch (RuntimeException e) {
            System.err.println(e.getMessage());
            return 1;
        }
        return 0;
    }
}

/*
 * Reads one local resource file and uploads its strings to a bundle in a single language, as an
 * Ant task. execute runs validateAttributes, resolves the ResourceFilter for the type, and parses
 * the file into a key-to-string map. It then sends that map through the client's bundle resource.
 * A failure at any step ends the build with a BuildException.
 */
package com.ibm.gaas.client.tools.ant;

import com.ibm.gaas.client.tools.res.ResourceFilter;
import com.ibm.gaas.client.tools.res.ResourceFilterFactory;
import com.ibm.gaas.client.tools.res.ResourceType;
import com.ibm.gaas.rest.ResponseStatusEnum;
import com.ibm.gaas.rest.ServiceResponse;
import com.ibm.gaas.rest.bundle.BundleResource;
import com.ibm.gaas.rest.client.GaasClient;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Locale;
import java.util.Map;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;

/**
 * Ant task importing strings from a file.
 * 
 */
public class GaasImportTask extends Task {

    /**
     * File to parse; only checked for null, so a missing file shows up as a read error when
     * execute opens it.
     */
    private File src;

    private String url;

    private String instance;

    private String user;

    private String password;

    private String bundle;

    private String type;

    /**
     * Single language under which the parsed strings are uploaded.
     */
    private String language;

    public void setSrc(File src) {
        this.src = src;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setInstance(String instance) {
        this.instance = instance;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setBundle(String bundle) {
        this.bundle = bundle;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * Runs before the file is opened or the client is created, so a missing attribute fails
     * without any I/O or network access.
     */
    private void validateAttributes() throws BuildException {
        if (this.src == null) {
            throw new BuildException("src must be set.");
        }

        if (this.url == null || this.url.isEmpty()) {
            throw new BuildException("url must be set.");
        }

        if (this.instance == null || this.instance.isEmpty()) {
            throw new BuildException("instance must be set.");
        }

        if (this.user == null || this.user.isEmpty()) {
            throw new BuildException("user must be set.");
        }

        if (this.password == null || this.password.isEmpty()) {
            throw new BuildException("password must be set.");
        }

        if (this.type == null) {
            throw new BuildException("type must be set.");
        } else {
            try {
                // Upper-cased with Locale.ENGLISH so that the match does not vary with the default
                // locale.
                ResourceType.valueOf(this.type.toUpperCase(Locale.ENGLISH));
            } catch (IllegalArgumentException e) {
                throw new BuildException("The type value '" + this.type + "' is illegal.");
            }
        }

        if (this.bundle == null || this.bundle.isEmpty()) {
            throw new BuildException("bundle must be set.");
        }

        if (this.language == null || this.language.isEmpty()) {
            throw new BuildException("language must be set.");
        }
    }

    public void execute() throws BuildException {
        validateAttributes(); // may throw BuildException

        // Parsed again because validation keeps no result.
        ResourceType resType = null;
        try {
            resType = ResourceType.valueOf(this.type.toUpperCase(Locale.ENGLISH));
        } catch (IllegalArgumentException e) {
            throw new BuildException("The type value '" + this.type + "' is illegal.");
        }
        ResourceFilter filter = ResourceFilterFactory.get(resType);

        Map<String, String> data = null;

        // The whole file is parsed before any connection is made, so a file that fails to parse
        // never reaches the service; the stream is closed on both paths.
        try (FileInputStream fis = new FileInputStream(this.src)) {
            data = filter.parse(fis);
        } catch (IOException e) {
            throw new BuildException("Failed to read the resoruce data from " + this.src.getAbsolutePath(), e);
        }

        // Every exception in this block, including the BuildException for a non-success status, is
        // wrapped in a new BuildException that has it as cause.
        try {
            GaasClient gaasClient = new GaasClient(this.url, this.user, this.password);
            BundleResource bundleResource = gaasClient.getBundleResource();

            ServiceResponse resp = bundleResource.uploadResourceStrings(this.instance, this.bundle, this.language, data);
            if (resp.getStatus() != ResponseStatusEnum.SUCCESS) {
                throw new BuildException(resp.getMessage());
            }
        } catch (Exception e) {
            throw new BuildException(e);
        }
    }
}

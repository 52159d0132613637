/*
 * Downloads a bundle's resource strings from the service and writes one file per language under a
 * target directory, as an Ant task. Ant fills the fields through the setters and then calls
 * execute. execute first runs validateAttributes, then takes the languages either from the
 * languages attribute or from the bundle's source and target languages, and derives an output file
 * name. For each language it then fetches the strings and writes them with the ResourceFilter
 * chosen for the type. A failure at any step stops the build with a BuildException.
 */
package com.ibm.gaas.client.tools.ant;

import com.ibm.gaas.client.tools.res.ResourceFilter;
import com.ibm.gaas.client.tools.res.ResourceFilterFactory;
import com.ibm.gaas.client.tools.res.ResourceType;
import com.ibm.gaas.rest.ResponseStatusEnum;
import com.ibm.gaas.rest.bundle.BundleData;
import com.ibm.gaas.rest.bundle.BundleResource;
import com.ibm.gaas.rest.bundle.GetBundleInfoResponse;
import com.ibm.gaas.rest.bundle.GetResourceStringsResponse;
import com.ibm.gaas.rest.client.GaasClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;

/**
 * Ant task exporting strings from a bundle to target directory.
 * 
 */
public class GaasExportTask extends Task {

    /**
     * Existing directory that receives the output; JAVA output may go into package subdirectories,
     * and JSON or AMDJS output goes into one subdirectory per language.
     */
    private File todir;

    private String url;

    private String instance;

    private String user;

    private String password;

    private String bundle;

    /**
     * Resource type name, matched case-insensitively against ResourceType, so "json" and "JSON"
     * both select JSON.
     */
    private String type;

    /**
     * Optional output file name; when null or empty, execute derives it from the bundle ID.
     */
    private String name;

    /**
     * Optional comma-separated language list; when null or empty, the source language and all
     * target languages of the bundle are exported.
     */
    private String languages;

    public void setToDir(File todir) {
        this.todir = todir;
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

    public void setName(String name) {
        this.name = name;
    }

    public void setLanguages(String languages) {
        this.languages = languages;
    }

    /**
     * Checks the required attributes before any network call; name and languages are optional and
     * not checked here. todir must already exist as a directory, because execute only creates
     * subdirectories below it.
     */
    private void validateAttributes() throws BuildException {
        if (this.todir == null) {
            throw new BuildException("todir must be set.");
        } else if (!this.todir.isDirectory()) {
            throw new BuildException("todir is not a directory.");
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
                // Upper-cased with Locale.ENGLISH so that the match does not depend on the default
                // locale's case rules.
                ResourceType.valueOf(this.type.toUpperCase(Locale.ENGLISH));
            } catch (IllegalArgumentException e) {
                throw new BuildException("The type value '" + this.type + "' is illegal.");
            }
        }

        if (this.bundle == null || this.bundle.isEmpty()) {
            throw new BuildException("bundle must be set.");
        }
    }

    public void execute() throws BuildException {
        validateAttributes(); // may throw BuildException

        GaasClient gaasClient = new GaasClient(this.url, this.user, this.password);
        BundleResource bundleResource = gaasClient.getBundleResource();

        Set<String> outputLangs = new HashSet<String>();

        // Example: "en, fr,,de " gives {en, fr, de}; blank entries are dropped and duplicates
        // collapse in the set, so files are written in no fixed order.
        if (this.languages != null && !this.languages.isEmpty()) {
            // language was set
            String[] langs = this.languages.split(",");
            for (String lang : langs) {
                lang = lang.trim();
                if (!lang.isEmpty()) {
                    outputLangs.add(lang);
                }
            }
        } else {
            // no language is specified - use all
            try {
                // A non-success status throws a BuildException that the catch below also receives,
                // so its message ends up as the cause of the outer BuildException.
                GetBundleInfoResponse biResp = bundleResource.getBundleInfo(this.instance, this.bundle, null);
                if (biResp.getStatus() != ResponseStatusEnum.SUCCESS) {
                    throw new BuildException("Failed to get bundle information for " + this.bundle + ": " + biResp.getMessage());
                }
                BundleData bundleData = biResp.getBundle();
                if (bundleData != null) {
                    // The source language is exported alongside every target language.
                    outputLangs.add(bundleData.getSourceLanguage());
                    Set<String> targetLangs = bundleData.getTargetLanguages();
                    if (targetLangs != null) {
                        for (String lang : targetLangs) {
                            outputLangs.add(lang);
                        }
                    }
                }
            } catch (Exception e) {
                throw new BuildException("Failed to retreive available languages from bundle " + this.bundle, e);
            }
        }

        // Reached, for example, when languages holds only commas and spaces, or when the service
        // returned no bundle data.
        if (outputLangs.isEmpty()) {
            throw new BuildException("No available languages");
        }

        // Parsed again because validateAttributes only checks the value and keeps no result.
        ResourceType resType = null;
        try {
            resType = ResourceType.valueOf(this.type.toUpperCase(Locale.ENGLISH));
        } catch (IllegalArgumentException e) {
            throw new BuildException("The type value '" + this.type + "' is illegal.");
        }
        ResourceFilter filter = ResourceFilterFactory.get(resType);

        String fileName = this.name;
        String relPath = null;

        // Example for JAVA: bundle "com.example.Messages" gives fileName "Messages.properties" and
        // relPath "com/example", and a bundle ID without dots stays directly under todir. JSON and
        // AMDJS keep the whole ID, so "app" gives "app.json" or "app.js".
        if (fileName == null || fileName.isEmpty()) {
            // no filename was specified - local bundle name is used
            // for the resource file name
            switch (resType) {
            case JAVA:
                int idx = this.bundle.lastIndexOf('.');
                if (idx < 0) {
                    fileName = this.bundle + ".properties";
                } else {
                    fileName = this.bundle.substring(idx + 1) + ".properties";
                    relPath = this.bundle.substring(0, idx).replace('.', '/');
                }
                break;
            case JSON:
                fileName = this.bundle + ".json";
                break;
            case AMDJS:
                fileName = this.bundle + ".js";
                break;
            default:
                assert false;
            }
        }

        // One request and one file per language; the first failing language aborts the task, and
        // files already written stay in place.
        for (String outLang : outputLangs) {
            Map<String, String> resourceStrings = Collections.emptyMap();

            try {
                GetResourceStringsResponse rsResp = bundleResource.getResourceStrings(this.instance, this.bundle, outLang,
                        false, null);
                if (rsResp.getStatus() != ResponseStatusEnum.SUCCESS) {
                    throw new BuildException("Failed to get resource strings in language " + outLang + ": " + rsResp.getMessage());
                }
                resourceStrings = rsResp.getResourceStrings();
            } catch (Exception e) {
                throw new BuildException("Failed to load resource data in language " + outLang + " from bundle " + this.bundle, e);
            }

            File outDir = null;
            String outFileName = null;

            switch (resType) {
            case JAVA:
                if (relPath == null) {
                    outDir = this.todir;
                } else {
                    outDir = new File(this.todir, relPath);
                }
                // The language goes before the last dot, with hyphens turned into underscores, so
                // "Messages.properties" and "pt-BR" give "Messages_pt_BR.properties"; a name
                // without a dot just gets the suffix, e.g. "res_pt_BR".
                int idx = fileName.lastIndexOf('.');
                if (idx < 0) {
                    outFileName = fileName + "_" + outLang.replace('-', '_');
                } else {
                    outFileName = fileName.substring(0, idx) + "_" + outLang.replace('-', '_') + fileName.substring(idx);
                }
                break;
            case JSON:
            case AMDJS:
                // Each language gets its own subdirectory with the same file name, e.g.
                // todir/fr/app.json.
                outDir = new File(this.todir, outLang);
                outFileName = fileName;
                break;
            default:
                assert false;
            }

            // Creates the package path or language subdirectory when it is not there yet.
            outDir.mkdirs();
            File outFile = new File(outDir, outFileName);
            
            // The stream replaces the content of any existing file, and try-with-resources closes
            // it even when the filter throws.
            try (FileOutputStream fos = new FileOutputStream(outFile)) {
                filter.write(fos, resourceStrings);
            } catch (IOException e) {
                throw new BuildException("Failed to write resource data to " + outFile.getAbsolutePath(), e);
            }
        }
    }
}

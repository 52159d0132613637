/*
 * Runs Ant targets from example/build.xml and then checks the result through the REST client or by
 * parsing the files it wrote. newBundle must run before ant, because newBundle replaces the
 * instance field and ant passes that field to Ant as the instance property. Each exported file is
 * read back with the ResourceFilterFactory filter for its format. validatesAttributes calls
 * execute on the task objects directly, without a build file, and compares the exact
 * BuildException messages.
 */
package com.ibm.gaas.client.tools.ant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.gaas.client.tools.res.ResourceFilterFactory;
import com.ibm.gaas.client.tools.res.ResourceType;
import com.ibm.gaas.rest.bundle.BundleResource;
import com.ibm.gaas.rest.bundle.NewBundleData;
import com.ibm.gaas.stub.StandInFixture;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.ProjectHelper;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The export and import tasks, run in Ant through example/build.xml against the stand-in.
 */
public class GaasAntTasksTest extends StandInFixture {

    /**
     * Each test gets its own empty folder, removed afterwards; exportsListedLanguagesOnce compares
     * the folder's whole listing, so it needs the root to start empty.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /**
     * Written by newBundle and read by ant, so it always names the instance of the most recently
     * created bundle.
     */
    private String instance;

    /** Creates a bundle with source en and targets fr and de, in a new instance. */
    private BundleResource newBundle(String bundle) {
        // Replacing the field here is what points the next ant call at this bundle's instance.
        instance = newInstance();
        NewBundleData data = new NewBundleData();
        data.setSourceLanguage("en");
        // Export is expected to write en, fr and de, so the export covers the source language
        // together with these targets.
        data.setTargetLanguages(new HashSet<String>(Arrays.asList("fr", "de")));
        BundleResource bundles = adminClient().getBundleResource();
        bundles.createBundle(instance, bundle, data);
        return bundles;
    }

    /** Runs a target of example/build.xml with the given properties. */
    private void ant(String target, String bundle, String... properties) {
        // Made absolute so that getParent, used for the base directory below, returns a real
        // folder even though the path is relative.
        File buildFile = new File("example/build.xml").getAbsoluteFile();
        Project project = new Project();
        project.setUserProperty("url", url());
        project.setUserProperty("instance", instance);
        project.setUserProperty("user", ADMIN);
        project.setUserProperty("password", ADMIN_PASSWORD);
        project.setUserProperty("bundle", bundle);
        // The extra arguments are read as name and value pairs: ("todir", path) sets todir. An odd
        // count throws ArrayIndexOutOfBoundsException at properties[i + 1].
        for (int i = 0; i < properties.length; i += 2) {
            project.setUserProperty(properties[i], properties[i + 1]);
        }
        // init loads Ant's default task definitions, which configureProject needs before it can
        // parse the build file.
        project.init();
        // Surefire's basedir system property would stand for the build file's folder
        project.setBasedir(buildFile.getParent());
        // Parses the build file into the project; executeTarget then runs the target and its
        // dependencies, and any BuildException it throws fails the test.
        ProjectHelper.configureProject(project, buildFile);
        project.executeTarget(target);
    }

    /**
     * try-with-resources closes the stream even when parse throws.
     */
    private static Map<String, String> read(ResourceType type, File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            return ResourceFilterFactory.get(type).parse(in);
        }
    }

    @Test
    public void importsPropertiesFile() {
        BundleResource bundles = newBundle("messages");
        // No extra properties are passed, so the file to import comes from the build file's own
        // settings; the checks expect the keys greeting and menu in the source language en.
        ant("import", "messages");
        Map<String, String> strings = bundles.getResourceStrings(instance, "messages", "en", false, null)
                .getResourceStrings();
        assertEquals("Hello, world!", strings.get("greeting"));
        // The accented characters check that non-ASCII text survives the import unchanged.
        assertEquals("Caf\u00e9 \u00e0 la carte", strings.get("menu"));
    }

    @Test
    public void exportsAllLanguagesInThreeFormats() throws IOException {
        BundleResource bundles = newBundle("res.Msgs");
        // de gets no strings, yet the loop below still expects all three of its files.
        bundles.uploadResourceStrings(instance, "res.Msgs", "en", Collections.singletonMap("hi", "Hello"));
        bundles.uploadResourceStrings(instance, "res.Msgs", "fr", Collections.singletonMap("hi", "Salut"));
        File todir = temp.getRoot();
        ant("export", "res.Msgs", "todir", todir.getPath());

        // Java properties split the bundle ID at its dot into folders (res.Msgs in fr becomes
        // res/Msgs_fr.properties). JSON and AMD JS keep the whole ID under a language folder
        // (fr/res.Msgs.json).
        for (String lang : new String[] { "en", "fr", "de" }) {
            assertTrue(lang, new File(todir, "res/Msgs_" + lang + ".properties").isFile());
            assertTrue(lang, new File(todir, lang + "/res.Msgs.json").isFile());
            assertTrue(lang, new File(todir, lang + "/res.Msgs.js").isFile());
        }
        // Reading Salut from the fr file shows that each language's file holds that language's
        // strings, not the source text.
        assertEquals("Salut", read(ResourceType.JAVA, new File(todir, "res/Msgs_fr.properties")).get("hi"));
        assertEquals("Hello", read(ResourceType.JSON, new File(todir, "en/res.Msgs.json")).get("hi"));
        assertEquals("Salut", read(ResourceType.AMDJS, new File(todir, "fr/res.Msgs.js")).get("hi"));
    }

    @Test
    public void exportsListedLanguagesOnce() {
        newBundle("listed");
        File todir = temp.getRoot();
        // The list "en, fr,,en" contains spaces, an empty item and a repeat, yet only en and fr
        // files are expected, with de absent. The ID has no dot, so its properties files sit at
        // the root.
        ant("export", "listed", "todir", todir.getPath(), "languages", "en, fr,,en");
        assertEquals(new HashSet<String>(Arrays.asList("listed_en.properties", "listed_fr.properties", "en", "fr")),
                new HashSet<String>(Arrays.asList(todir.list())));
    }

    /**
     * If the task returns normally, fail throws an AssertionError; that is not a BuildException,
     * so it escapes the catch and fails the test.
     */
    private static void assertRefused(Runnable task, String message) {
        try {
            task.run();
            fail(message);
        } catch (BuildException e) {
            assertEquals(message, e.getMessage());
        }
    }

    @Test
    public void validatesAttributes() throws IOException {
        GaasExportTask export = new GaasExportTask();
        // The setters are added one step at a time. With nothing set, the todir message is
        // expected first, and each later message appears only once the attributes before it are
        // present.
        assertRefused(export::execute, "todir must be set.");
        // newFile creates an ordinary file, so todir exists but is not a directory.
        export.setToDir(temp.newFile("plain"));
        assertRefused(export::execute, "todir is not a directory.");
        export.setToDir(temp.getRoot());
        export.setUrl(url());
        export.setInstance("si");
        export.setUser(ADMIN);
        assertRefused(export::execute, "password must be set.");
        export.setPassword(ADMIN_PASSWORD);
        // An unknown type is refused, and the message quotes the value given.
        export.setType("xml");
        assertRefused(export::execute, "The type value 'xml' is illegal.");

        GaasImportTask imp = new GaasImportTask();
        imp.setSrc(new File("example/messages.properties"));
        imp.setUrl(url());
        imp.setInstance("si");
        imp.setUser(ADMIN);
        imp.setPassword(ADMIN_PASSWORD);
        // Every import attribute except language is set, so the missing language is the one
        // expected to be reported.
        imp.setType("json");
        imp.setBundle("b");
        assertRefused(imp::execute, "language must be set.");
    }
}

import com.ibm.gaas.rest.bundle.BundleResource;
import com.ibm.gaas.rest.bundle.NewBundleData;
import com.ibm.gaas.rest.client.GaasClient;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Creates a bundle in a service instance, uploads English strings to it and reads them back.
 * Arguments: the service's base URL, user ID, password, service instance ID and a new bundle ID.
 */
public class LibraryExample {

    public static void main(String[] args) {
        GaasClient client = new GaasClient(args[0], args[1], args[2]);
        BundleResource bundles = client.getBundleResource();
        String instance = args[3];
        String bundle = args[4];

        NewBundleData newBundle = new NewBundleData();
        newBundle.setSourceLanguage("en");
        newBundle.setTargetLanguages(Collections.singleton("fr"));
        System.out.println("create: " + bundles.createBundle(instance, bundle, newBundle).getStatus());

        Map<String, String> strings = new LinkedHashMap<String, String>();
        strings.put("greeting", "Hello, world!");
        strings.put("farewell", "Goodbye");
        System.out.println("upload: " + bundles.uploadResourceStrings(instance, bundle, "en", strings).getStatus());

        Map<String, String> read = bundles.getResourceStrings(instance, bundle, "en", false, null).getResourceStrings();
        System.out.println("strings: " + read);
    }
}

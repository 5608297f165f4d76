package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Play Core's asset-pack service client: it reads pack names out of the service's result bundles. */
public class ResultManager {
    public static List<String> unwrap(ResultManager manager, List<Bundle> bundles) {
        List<String> names = new ArrayList<>();
        for (Bundle bundle : bundles) {
            names.add(bundle.getString("module_name"));
        }
        return names;
    }
}

package unnamed;

import java.util.regex.Pattern;

/** Stand-in for Play Core's asset-pack file helper: the name pattern of its cached slice files. */
public final class FileUtils {
    private static final Pattern CACHE_FILE = Pattern.compile("[0-9]+-(NAM|LFH)\\.dat");

    private FileUtils() {
    }

    public static boolean isCacheFile(String name) {
        return CACHE_FILE.matcher(name).matches();
    }
}

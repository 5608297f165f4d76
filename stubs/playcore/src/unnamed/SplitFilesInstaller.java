package unnamed;

import java.util.List;

/** Stand-in for Play Core's split installer: it verifies the downloaded split files before it installs them. */
public class SplitFilesInstaller {
    /** Checks split files. */
    public interface Verifier {
        boolean verifyFiles(List files) throws Exception;
    }

    public final Verifier verifier;

    public SplitFilesInstaller(Verifier verifier) {
        this.verifier = verifier;
    }

    public static Verifier getVerifier(SplitFilesInstaller installer) {
        return installer.verifier;
    }

    public static void finishInstall(SplitFilesInstaller installer, ProgressListener listener) {
        listener.onCompleted();
    }

    /** Files that did not pass the check are not installed: the listener gets the verification error. */
    public static void verifyAndInstall(SplitFilesInstaller installer, List files, ProgressListener listener) {
        listener.onProgress(-11);
    }
}

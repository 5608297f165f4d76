/*
 * Verifies the given files through the installer's verifier, then either finishes the install or
 * falls back to verifyAndInstall, reporting to the same ProgressListener.
 */
package unnamed;

import android.util.Log;

import java.util.List;

public final class VerifyFilesRunnable implements Runnable {
    public final SplitFilesInstaller packer;

    public final List files;

    public final ProgressListener callback;

    public VerifyFilesRunnable(SplitFilesInstaller packer, List files, ProgressListener callback) {
        this.packer = packer;
        this.files = files;
        this.callback = callback;
    }

    @Override
    public final void run() {
        boolean preInstallVerifyResult;
        try {
            final SplitFilesInstaller installer = packer;
            // Any exception from verification is logged and reported to the callback as progress
            // value -11, and the install stops here.
            preInstallVerifyResult = SplitFilesInstaller.getVerifier(installer).verifyFiles(files);
        } catch (Exception exception) {
            Log.e("SplitCompat", "Error checking verified files.", exception);
            callback.onProgress(-11);
            return;
        }
        // A true result goes straight to finishInstall; false passes the same files on to
        // verifyAndInstall.
        if (preInstallVerifyResult) {
            final SplitFilesInstaller installer = packer;
            SplitFilesInstaller.finishInstall(installer, callback);
        } else {
            final SplitFilesInstaller installer = packer;
            final List filesList = files;
            ProgressListener listener = callback;
            SplitFilesInstaller.verifyAndInstall(installer, filesList, listener);
        }
    }
}

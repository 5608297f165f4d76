/*
 * Fetches one URL on a background thread, writes the response body under a fixed name in the app's
 * files directory, and then reports success or failure to the callback on the main thread. Set the
 * callback before execute, because onPostExecute calls it with no null check. The body is written
 * to a ".tmp" sibling first and moved onto the target only after the output stream has closed.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a file from its URL into the app's files directory under the given name, replacing
 * the one before, and tells the callback on the main thread.
 */
public class DownloadTask extends AsyncTask<String, Void, Boolean> {

    public interface Callback {
        void onSuccess();

        void onError();
    }

    private final Context context;
    private final String fileName;
    private Callback callback;

    public DownloadTask(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    protected Boolean doInBackground(String... urls) {
        HttpURLConnection connection = null;
        try {
            // Only urls[0] is used. An empty array throws here, and the catch turns that into
            // false.
            connection = (HttpURLConnection) new URL(urls[0]).openConnection();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }
            File target = new File(context.getFilesDir(), fileName);
            File temp = new File(context.getFilesDir(), fileName + ".tmp");
            try (InputStream input = connection.getInputStream();
                 FileOutputStream output = new FileOutputStream(temp)) {
                byte[] data = new byte[4096];
                int count;
                while ((count = input.read(data)) != -1) {
                    output.write(data, 0, count);
                }
            }
            // renameTo returns false rather than throwing when it can't move the file, and in that
            // case the .tmp file stays behind.
            return temp.renameTo(target);
        } catch (Exception e) {
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onPostExecute(Boolean downloaded) {
        if (downloaded) {
            callback.onSuccess();
        } else {
            callback.onError();
        }
    }
}

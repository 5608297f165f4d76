/*
 * An AsyncTask that is executed with the URL as its first argument. doInBackground fetches the URL
 * on a worker thread and streams the body into a private app file. onPostExecute then turns the
 * Boolean result into onDownloaded or onFailed on the main thread. setCallback must be called
 * before the task finishes.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a route's GPX file from its URL into traq_route_file.zip in the app's files
 * directory, replacing the one before, and tells the callback on the main thread.
 */
public class RouteFileDownloader extends AsyncTask<String, Void, Boolean> {

    public interface DownloadCallback {
        void onDownloaded();

        void onFailed();
    }

    private final Context context;
    private DownloadCallback callback;

    public RouteFileDownloader(Context context) {
        this.context = context;
    }

    public void setCallback(DownloadCallback callback) {
        this.callback = callback;
    }

    @Override
    protected Boolean doInBackground(String... urls) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(urls[0]).openConnection();
            // A non-200 answer returns before the file is opened, so the earlier file stays
            // untouched.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }
            try (InputStream input = connection.getInputStream();
                 FileOutputStream output = context.openFileOutput("traq_route_file.zip", Context.MODE_PRIVATE)) {
                // Copies in 4096-byte chunks and writes only the count that each read filled.
                byte[] data = new byte[4096];
                int count;
                while ((count = input.read(data)) != -1) {
                    output.write(data, 0, count);
                }
            }
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            // Runs on every path, the early return included.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onPostExecute(Boolean downloaded) {
        if (downloaded) {
            callback.onDownloaded();
        } else {
            callback.onFailed();
        }
    }
}

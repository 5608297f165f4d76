/*
 * Background task that downloads the file at the first URL argument into app-private storage.
 * MODE_PRIVATE overwrites any earlier copy. doInBackground returns null on success or cancellation
 * and an error text otherwise. onPostExecute turns that into onSuccess or onFailure on the
 * attached Listener, which must be set before the task finishes.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class FirmwareDownloadTask extends AsyncTask<String, Void, String> {

    public Context context;
    public Listener listener;

    public FirmwareDownloadTask(Context context) {
        this.context = context;
    }

    public interface Listener {
        void onSuccess();

        void onFailure();
    }

    @Override
    public String doInBackground(String... urls) {
        InputStream input = null;
        FileOutputStream fileOutputStream = null;
        HttpURLConnection connection = null;
        try {
            // Only urls[0] is used; an empty argument array throws inside the try and comes back
            // as an error string.
            URL url = new URL(urls[0]);
            connection = (HttpURLConnection) url.openConnection();
            connection.connect();

            // Any status other than 200 counts as failure, and the status code and message become
            // the result text.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return "Server returned HTTP " + connection.getResponseCode()
                        + " " + connection.getResponseMessage();
            }

            input = connection.getInputStream();
            fileOutputStream = context.openFileOutput("traq_firmware_file.zip",
                    Context.MODE_PRIVATE);
            // 4096-byte chunks; only the count bytes actually read are written, so a short final
            // read leaves no stale data in the file.
            byte data[] = new byte[4096];
            int count;
            while ((count = input.read(data)) != -1) {
                // Cancellation is checked once per chunk, and whatever was already written stays
                // in the file.
                if (isCancelled()) {
                    input.close();
                    return null;
                }
                fileOutputStream.write(data, 0, count);
            }
        } catch (Exception e) {
            // Every exception, from a malformed URL to an I/O error, becomes a non-null result and
            // therefore onFailure.
            return e.toString();
        } finally {
            // Close failures are swallowed so that they cannot replace the returned result. The
            // connection is disconnected after both streams are closed.
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
                if (input != null) {
                    input.close();
                }
            } catch (IOException ignored) {
            }

            if (connection != null) {
                connection.disconnect();
            }
        }
        return null;
    }

    @Override
    public void onPostExecute(String result) {
        // Non-null means failure. AsyncTask does not call this method for a cancelled task, so a
        // cancelled download reports neither outcome.
        if (result != null) {
            listener.onFailure();
        } else {
            listener.onSuccess();
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }


    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }
}

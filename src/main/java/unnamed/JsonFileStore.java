/*
 * Keeps one store per file name and uses it to read, write or delete that file in the app's
 * private storage as a StoredState. read parses the file as JSON and returns null when the file is
 * missing or does not parse. write replaces the whole file with value.toString(), and delete
 * removes the file. All three methods are synchronized on the store, and getInstance gives every
 * caller the same store for a given name, so calls on one file never overlap.
 */
package unnamed;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads, writes and deletes a JSON state file in the app's private storage,
 * with one shared instance per file name.
 */
public class JsonFileStore {
    public static final Map<String, JsonFileStore> instances = new HashMap<>();
    public final String fileName;
    public final Context context;

    public JsonFileStore(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }

    /**
     * The first caller's context is kept. Later calls with the same name get that store, and the
     * context they pass is ignored.
     */
    public synchronized static JsonFileStore getInstance(Context context, String fileName) {
        if (!instances.containsKey(fileName)) {
            instances.put(fileName, new JsonFileStore(context, fileName));
        }
        return instances.get(fileName);
    }

    public String getFileName() {
        return fileName;
    }

    public synchronized StoredState read() throws IOException {
        FileInputStream inputStream = null;
        try {
            inputStream = context.openFileInput(fileName);
            int bytesAvailable = inputStream.available();
            byte[] buffer = new byte[bytesAvailable];
            inputStream.read(buffer, 0, bytesAvailable);
            String state = new String(buffer, "UTF-8");
            StoredState storedState = StoredState.fromJson(new JSONObject(state));
            return storedState;
        } catch (FileNotFoundException ex) {
            // A missing file means nothing has been written yet, so null is returned instead of an
            // exception. Other IOExceptions still propagate.
            return null;
        } catch (JSONException ex) {
            return null;
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
    }

    public synchronized Void write(StoredState value) throws IOException {
        FileOutputStream outputStream = context.openFileOutput(fileName, Context.MODE_PRIVATE);
        try {
            String state = value.toString();
            outputStream.write(state.getBytes("UTF-8"));
        } finally {
            outputStream.close();
        }
        return null;
    }

    public synchronized Void delete() {
        context.deleteFile(fileName);
        return null;
    }
}

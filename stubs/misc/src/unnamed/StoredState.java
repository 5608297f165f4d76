// Stands in for the state that unnamed.JsonFileStore reads and writes, from an unidentified
// library: it holds the JSON it was read from and writes it back as text.
package unnamed;

import org.json.JSONObject;

public class StoredState {
    public final JSONObject json;

    public StoredState(JSONObject json) {
        this.json = json;
    }

    public static StoredState fromJson(JSONObject json) {
        return new StoredState(json);
    }

    @Override
    public String toString() {
        return json.toString();
    }
}

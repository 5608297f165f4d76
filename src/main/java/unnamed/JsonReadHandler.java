/*
 * Abstract handler that reads from a Gson JsonReader, with one shared instance kept in a static
 * field.
 */
package unnamed;

import com.google.gson.stream.JsonReader;

public abstract class JsonReadHandler {
    public static JsonReadHandler instance;

    public abstract void handle(JsonReader jsonReader);

}

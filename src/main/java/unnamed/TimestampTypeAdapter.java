/*
 * Gson adapter that reads and writes java.sql.Timestamp by delegating to the Date adapter that
 * Gson supplies.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

public class TimestampTypeAdapter extends TypeAdapter<Timestamp> {
    public final TypeAdapter<Date> dateAdapter;

    public static final CodecFactory FACTORY = new CodecFactory() {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            // Matches only the exact raw type Timestamp and returns null for every other type,
            // subclasses included.
            return typeToken.getRawType() == Timestamp.class ? (TypeAdapter<T>) new TimestampTypeAdapter(gson.getAdapter(Date.class)) : null;
        }
    };

    public TimestampTypeAdapter(TypeAdapter<Date> dateAdapter) {
        this.dateAdapter = dateAdapter;
    }

    @Override
    public Timestamp read(JsonReader reader) throws IOException {
        Date date = this.dateAdapter.read(reader);
        // A null Date from the reader stays null; otherwise its millisecond time becomes the
        // Timestamp.
        return date != null ? new Timestamp(date.getTime()) : null;
    }

    @Override
    public void write(JsonWriter writer, Timestamp timestamp) throws IOException {
        this.dateAdapter.write(writer, timestamp);
    }
}

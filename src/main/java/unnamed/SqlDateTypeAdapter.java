/*
 * Gson adapter that reads and writes java.sql.Date as text in a month-abbreviation, day, year
 * pattern. FACTORY supplies a new adapter only when the requested raw type is exactly
 * java.sql.Date, and returns null for any other type.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Adapter for java.sql.Date. DateFormat isn't thread safe, so reads and
 * writes synchronize on this adapter.
 */
public final class SqlDateTypeAdapter extends TypeAdapter<Date> {
    public static final CodecFactory FACTORY = new CodecFactory() {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            return typeToken.getRawType() == Date.class ? (TypeAdapter<T>) new SqlDateTypeAdapter() : null;
        }
    };

    /**
     * Uses the default locale and time zone, so month names and the instant a parsed day starts at
     * depend on device settings.
     */
    public final DateFormat dateFormat = new SimpleDateFormat("MMM d, yyyy");

    public SqlDateTypeAdapter() {
    }

    @Override
    public Date read(JsonReader in) throws IOException {
        // A JSON null is consumed and read as a null date.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();

            return null;
        }

        String s = in.nextString();

        try {
            synchronized (this) {
                // Only the parsed instant's milliseconds carry into the new java.sql.Date.
                return new Date(dateFormat.parse(s).getTime());
            }
        } catch (ParseException e) {
            throw new JsonParseException("Failed parsing '" + s + "' as SQL Date; at path " + in.getPath(), e);
        }
    }

    @Override
    public void write(JsonWriter out, Date value) throws IOException {
        if (value == null) {
            out.nullValue();

            return;
        }

        String s;

        synchronized (this) {
            s = dateFormat.format(value);
        }

        out.value(s);
    }
}

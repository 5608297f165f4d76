/*
 * Gson adapter that converts java.sql.Time values to and from 12-hour clock strings. The factory
 * returns this adapter only when the requested raw type is exactly Time and returns null for any
 * other type.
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
import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class SqlTimeTypeAdapter extends TypeAdapter<Time> {
    public static final CodecFactory factory = new CodecFactory() {
        @SuppressWarnings("unchecked") // we use a runtime check to make sure the 'T's equal
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            return typeToken.getRawType() == Time.class ? (TypeAdapter<T>) new SqlTimeTypeAdapter() : null;
        }
    };

    /**
     * The pattern hh:mm:ss a gives a 12-hour clock with an AM/PM marker in the default locale.
     * SimpleDateFormat keeps internal state, so every use below is synchronized on the adapter.
     */
    public final DateFormat timeFormat = new SimpleDateFormat("hh:mm:ss a");

    public SqlTimeTypeAdapter() {
    }

    @Override
    public Time read(JsonReader in) throws IOException {
        // A JSON null is consumed and read as a null Time.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        String s = in.nextString();
        try {
            synchronized (this) {
                Date date = timeFormat.parse(s);
                return new Time(date.getTime());
            }
        } catch (ParseException e) {
            // A parse failure is rethrown with the bad text and the JSON path attached.
            throw new JsonParseException("Failed parsing '" + s + "' as SQL Time; at path " + in.getPath(), e);
        }
    }

    @Override
    public void write(JsonWriter out, Time value) throws IOException {
        // A null Time is written as JSON null.
        if (value == null) {
            out.nullValue();
            return;
        }
        String timeString;
        synchronized (this) {
            timeString = timeFormat.format(value);
        }
        out.value(timeString);
    }
}

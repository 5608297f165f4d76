/*
 * Extends Gson's adapter factory and redeclares create, which returns a TypeAdapter for the
 * requested type or null when the type is unsupported.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public interface CodecFactory extends TypeAdapterFactory {
    <T> TypeAdapter<T> create(Gson mapper, TypeToken<T> type);
}

/*
 * Gson adapter for the abstract Number type. Reads delegate to a pluggable ToNumberStrategy, and
 * writes pass the value straight to JsonWriter. Factories built here hand out one shared adapter
 * and match only the exact raw type Number.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.ToNumberPolicy;
import com.google.gson.ToNumberStrategy;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

public final class NumberJsonAdapter extends TypeAdapter<Number> {

    /**
     * Built once at class load, so every request for the lazily parsed policy shares this one
     * factory instead of creating a new one.
     */
    public static final CodecFactory NUMBER_FACTORY = factoryFor(
            ToNumberPolicy.LAZILY_PARSED_NUMBER);

    public final ToNumberStrategy numberType;

    public NumberJsonAdapter(ToNumberStrategy numberType) {
        this.numberType = numberType;
    }

    public static CodecFactory newFactory(ToNumberStrategy numberType) {
        if (numberType == ToNumberPolicy.LAZILY_PARSED_NUMBER) {
            return NUMBER_FACTORY;
        }
        return factoryFor(numberType);
    }

    public static CodecFactory factoryFor(ToNumberStrategy numberType) {
        NumberJsonAdapter adapter = new NumberJsonAdapter(numberType);
        // The factory returns null for any type other than exactly Number, including subclasses
        // such as Integer or Double. Each factory reuses its single adapter for every Gson
        // instance that asks.
        return new CodecFactory() {
            @Override
            public <N> TypeAdapter<N> create(Gson mapper, TypeToken<N> type) {
                return type.getRawType() == Number.class ? (TypeAdapter<N>) adapter : null;
            }
        };
    }

    @Override
    public Number read(JsonReader in) throws IOException {
        JsonToken jsonToken = in.peek();
        switch (jsonToken) {
            // JSON null is consumed and mapped to a Java null rather than handed to the strategy.
            case NULL:
                in.nextNull();
                return null;
            case NUMBER:
            // Quoted numbers such as "12" are passed to the strategy as well. Whether they parse
            // depends on the chosen strategy.
            case STRING:
                return numberType.readNumber(in);
            default:
                // Any other token, such as an array or boolean, fails with the token kind and the
                // reader's current path in the message.
                throw new JsonSyntaxException("Expecting number, got: " + jsonToken + "; at path " + in.getPath());
        }
    }

    @Override
    public void write(JsonWriter out, Number value) throws IOException {
        // JsonWriter.value(Number) writes JSON null for a null value, so null needs no separate
        // branch.
        out.value(value);
    }
}

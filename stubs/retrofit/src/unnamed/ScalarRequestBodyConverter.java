// Stands in for retrofit2.converter.scalars.ScalarRequestBodyConverter (package-private in
// Retrofit's scalars converter), which unnamed.PrimitiveConverterFactory (the project's copy of
// ScalarsConverterFactory) hands out: the value's text as a plain-text body.
package unnamed;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Converter;

public final class ScalarRequestBodyConverter<T> implements Converter<T, RequestBody> {
    public static final ScalarRequestBodyConverter<Object> INSTANCE = new ScalarRequestBodyConverter<>();
    private static final MediaType MEDIA_TYPE = MediaType.get("text/plain; charset=UTF-8");

    private ScalarRequestBodyConverter() {
    }

    @Override
    public RequestBody convert(T value) {
        return RequestBody.create(MEDIA_TYPE, String.valueOf(value));
    }
}

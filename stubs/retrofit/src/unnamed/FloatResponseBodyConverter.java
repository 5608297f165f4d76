// Stands in for retrofit2.converter.scalars.ScalarResponseBodyConverters.FloatResponseBodyConverter
// (package-private in Retrofit's scalars converter), which unnamed.PrimitiveConverterFactory hands out.
package unnamed;

import java.io.IOException;
import okhttp3.ResponseBody;
import retrofit2.Converter;

public final class FloatResponseBodyConverter implements Converter<ResponseBody, Float> {
    public static final FloatResponseBodyConverter INSTANCE = new FloatResponseBodyConverter();

    private FloatResponseBodyConverter() {
    }

    @Override
    public Float convert(ResponseBody value) throws IOException {
        return Float.valueOf(value.string());
    }
}

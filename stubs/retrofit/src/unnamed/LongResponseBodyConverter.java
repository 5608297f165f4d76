// Stands in for retrofit2.converter.scalars.ScalarResponseBodyConverters.LongResponseBodyConverter
// (package-private in Retrofit's scalars converter), which unnamed.PrimitiveConverterFactory hands out.
package unnamed;

import java.io.IOException;
import okhttp3.ResponseBody;
import retrofit2.Converter;

public final class LongResponseBodyConverter implements Converter<ResponseBody, Long> {
    public static final LongResponseBodyConverter INSTANCE = new LongResponseBodyConverter();

    private LongResponseBodyConverter() {
    }

    @Override
    public Long convert(ResponseBody value) throws IOException {
        return Long.valueOf(value.string());
    }
}

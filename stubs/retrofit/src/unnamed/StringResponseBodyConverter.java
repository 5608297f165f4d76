// Stands in for retrofit2.converter.scalars.ScalarResponseBodyConverters.StringResponseBodyConverter
// (package-private in Retrofit's scalars converter), which unnamed.PrimitiveConverterFactory hands out.
package unnamed;

import java.io.IOException;
import okhttp3.ResponseBody;
import retrofit2.Converter;

public final class StringResponseBodyConverter implements Converter<ResponseBody, String> {
    public static final StringResponseBodyConverter INSTANCE = new StringResponseBodyConverter();

    private StringResponseBodyConverter() {
    }

    @Override
    public String convert(ResponseBody value) throws IOException {
        return value.string();
    }
}

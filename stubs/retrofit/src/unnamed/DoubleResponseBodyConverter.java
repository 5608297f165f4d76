// Stands in for retrofit2.converter.scalars.ScalarResponseBodyConverters.DoubleResponseBodyConverter
// (package-private in Retrofit's scalars converter), which unnamed.PrimitiveConverterFactory hands out.
package unnamed;

import java.io.IOException;
import okhttp3.ResponseBody;
import retrofit2.Converter;

public final class DoubleResponseBodyConverter implements Converter<ResponseBody, Double> {
    public static final DoubleResponseBodyConverter INSTANCE = new DoubleResponseBodyConverter();

    private DoubleResponseBodyConverter() {
    }

    @Override
    public Double convert(ResponseBody value) throws IOException {
        return Double.valueOf(value.string());
    }
}

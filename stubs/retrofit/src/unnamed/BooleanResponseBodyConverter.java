// Stands in for retrofit2.converter.scalars.ScalarResponseBodyConverters.BooleanResponseBodyConverter
// (package-private in Retrofit's scalars converter), which unnamed.PrimitiveConverterFactory hands out.
package unnamed;

import java.io.IOException;
import okhttp3.ResponseBody;
import retrofit2.Converter;

public final class BooleanResponseBodyConverter implements Converter<ResponseBody, Boolean> {
    public static final BooleanResponseBodyConverter INSTANCE = new BooleanResponseBodyConverter();

    private BooleanResponseBodyConverter() {
    }

    @Override
    public Boolean convert(ResponseBody value) throws IOException {
        return Boolean.valueOf(value.string());
    }
}

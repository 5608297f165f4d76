// Stands in for retrofit2.converter.scalars.ScalarResponseBodyConverters.ShortResponseBodyConverter
// (package-private in Retrofit's scalars converter), which unnamed.PrimitiveConverterFactory hands out.
package unnamed;

import java.io.IOException;
import okhttp3.ResponseBody;
import retrofit2.Converter;

public final class ShortResponseBodyConverter implements Converter<ResponseBody, Short> {
    public static final ShortResponseBodyConverter INSTANCE = new ShortResponseBodyConverter();

    private ShortResponseBodyConverter() {
    }

    @Override
    public Short convert(ResponseBody value) throws IOException {
        return Short.valueOf(value.string());
    }
}

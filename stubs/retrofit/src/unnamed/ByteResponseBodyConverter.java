// Stands in for retrofit2.converter.scalars.ScalarResponseBodyConverters.ByteResponseBodyConverter
// (package-private in Retrofit's scalars converter), which unnamed.PrimitiveConverterFactory hands out.
package unnamed;

import java.io.IOException;
import okhttp3.ResponseBody;
import retrofit2.Converter;

public final class ByteResponseBodyConverter implements Converter<ResponseBody, Byte> {
    public static final ByteResponseBodyConverter INSTANCE = new ByteResponseBodyConverter();

    private ByteResponseBodyConverter() {
    }

    @Override
    public Byte convert(ResponseBody value) throws IOException {
        return Byte.valueOf(value.string());
    }
}

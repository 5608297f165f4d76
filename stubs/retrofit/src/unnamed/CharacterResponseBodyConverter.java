// Stands in for retrofit2.converter.scalars.ScalarResponseBodyConverters.CharacterResponseBodyConverter
// (package-private in Retrofit's scalars converter), which unnamed.PrimitiveConverterFactory hands out.
package unnamed;

import java.io.IOException;
import okhttp3.ResponseBody;
import retrofit2.Converter;

public final class CharacterResponseBodyConverter implements Converter<ResponseBody, Character> {
    public static final CharacterResponseBodyConverter INSTANCE = new CharacterResponseBodyConverter();

    private CharacterResponseBodyConverter() {
    }

    @Override
    public Character convert(ResponseBody value) throws IOException {
        String body = value.string();
        if (body.length() != 1) {
            throw new IOException("Expected body of length 1 for Character conversion but was " + body.length());
        }
        return body.charAt(0);
    }
}

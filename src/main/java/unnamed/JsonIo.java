/*
 * Bridges Gson's streaming reader and writer to JsonElement trees. parse reads one element and
 * maps each failure onto Gson's unchecked exceptions. write serialises an element, and asWriter
 * adapts any Appendable to a Writer. The adapter passes char arrays to the Appendable through a
 * reusable CharSequence view instead of copying them into a String first.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.EOFException;
import java.io.IOException;
import java.io.Writer;

public final class JsonIo {

    public static JsonElement parse(JsonReader in) {
        boolean isEmpty = true;
        try {
            // peek throws EOFException only if no token exists; getting past it clears isEmpty, so
            // an EOF during the read is treated as truncation.
            in.peek();
            isEmpty = false;
            return TypeAdapters.JSON_ELEMENT.read(in);
        } catch (EOFException e) {
            // An empty document yields a JSON null; a truncated one is a syntax error.
            if (isEmpty) {
                return JsonNull.INSTANCE;
            }
            throw new JsonSyntaxException(e);
        } catch (JsonParseException e) {
            throw new JsonSyntaxException(e);
        } catch (IOException e) {
            throw new JsonIOException(e);
        } catch (NumberFormatException e) {
            // Malformed numeric literals are reported as syntax errors, like the other parse
            // failures.
            throw new JsonSyntaxException(e);
        }
    }

    public static void write(JsonElement src, JsonWriter writer) throws IOException {
        TypeAdapters.JSON_ELEMENT.write(writer, src);
    }

    public static final class AppendableWriter extends Writer {
        public final Appendable target;
        public final CharSequenceBuffer buffer;

        public AppendableWriter(Appendable target) {
            this.buffer = new CharSequenceBuffer();
            this.target = target;
        }

        @Override
        public void write(char[] cbuf, int off, int len) throws IOException {
            // The shared buffer is pointed at the caller's array rather than copying it; append
            // then reads only the range off to off+len, e.g. off 2 and len 3 read indices 2 to 4.
            this.buffer.chars = cbuf;
            this.target.append(this.buffer, off, off + len);
        }

        @Override
        public void flush() {}

        @Override
        public void close() {}

        @Override
        public void write(int c) throws IOException {
            this.target.append((char)c);
        }

        public static class CharSequenceBuffer implements CharSequence {
            public char[] chars;

            @Override
            public int length() {
                // This is the whole array length, not the written range; the append bounds limit
                // what is actually read.
                return this.chars.length;
            }

            @Override
            public char charAt(int index) {
                return this.chars[index];
            }

            @Override
            public CharSequence subSequence(int start, int end) {
                return new String(this.chars, start, end - start);
            }
        }
    }

    public static Writer asWriter(Appendable appendable) {
        // An Appendable that is already a Writer is returned as is; anything else is wrapped.
        return (Writer)(appendable instanceof Writer?(Writer)appendable: new AppendableWriter(appendable));
    }
}

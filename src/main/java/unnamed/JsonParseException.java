/*
 * Checked IOException subtype for JSON parse failures, built from a message, a cause, or both;
 * JsonIo.parse turns it into a JsonSyntaxException.
 */
package unnamed;

import java.io.IOException;

public final class JsonParseException extends IOException {
    private static final long serialVersionUID = 1L;

    public JsonParseException(String detailMessage) {
        super(detailMessage);
    }

    public JsonParseException(String message, Throwable cause) {
        super(message, cause);
    }

    public JsonParseException(Throwable cause) {
        super(cause);
    }
}

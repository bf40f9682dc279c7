package X;

import app.livingroom.StreamReader;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/** StreamReader under the short names that some generated deserializers call. */
public class FyQ extends StreamReader {
    public FyQ(JsonParser parser) {
        super(parser);
    }

    /** The current token. */
    public final JsonToken A0n() {
        return currentToken();
    }

    /** The current field name. */
    public final String A1D() throws IOException {
        return currentName();
    }

    /** Moves to the next token. */
    public final JsonToken A1I() throws IOException {
        return nextToken();
    }

    /** Skips the current value with all it holds. */
    public final JsonParser A1C() throws IOException {
        return skipChildren();
    }

    public final boolean A10() throws IOException {
        return getBooleanValue();
    }

    public final int A0d() throws IOException {
        return getIntValue();
    }
}

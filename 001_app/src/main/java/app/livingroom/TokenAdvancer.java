package app.livingroom;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Moves a deserializer's loop to the next token. The end of the input counts as the end of the
 * object, so a loop waiting for END_OBJECT stops on truncated input too.
 */
public class TokenAdvancer {
    protected TokenAdvancer() {
    }

    public static JsonToken advance(JsonParser parser) throws IOException {
        JsonToken token = parser.nextToken();
        return token == null ? JsonToken.END_OBJECT : token;
    }

    public static JsonToken nextToken(JsonParser parser) throws IOException {
        return advance(parser);
    }
}

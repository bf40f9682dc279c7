package app.livingroom;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.InputStream;

/**
 * The API server's answer to an API method: the HTTP status and the body, which is the raw stream
 * for methods that stream their response and the JSON tree for the others.
 */
public class HttpResponse2 {
    private static final ObjectMapper MAPPER = new ObjectMapper();

    public final int status;
    public final Object body;
    private JsonNode jsonBody;

    public HttpResponse2(int status, Object body) {
        this.status = status;
        this.body = body;
    }

    /** The body as JSON, read from the stream or text on first use. */
    public final synchronized JsonNode getJsonBody() {
        if (this.jsonBody == null) {
            try {
                if (this.body instanceof JsonNode) {
                    this.jsonBody = (JsonNode) this.body;
                } else if (this.body instanceof InputStream) {
                    this.jsonBody = MAPPER.readTree((InputStream) this.body);
                } else {
                    this.jsonBody = MAPPER.readTree(this.body == null ? "null" : this.body.toString());
                }
            } catch (IOException e) {
                throw new IllegalStateException("Response body is not JSON", e);
            }
        }
        return this.jsonBody;
    }

    /** A parser over the JSON body that can read it into the API's model classes. */
    public final JsonParser getParser() {
        return getJsonBody().traverse(MAPPER);
    }
}

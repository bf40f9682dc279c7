package app.livingroom;

import com.fasterxml.jackson.core.JsonFactory;

import java.io.IOException;

/**
 * Makes the parser a server response's JSON text is read with; models are then read from it with
 * the mapper set on it.
 */
public class GraphQlModelParser {
    public final JsonFactory jsonFactory;

    public GraphQlModelParser(JsonFactory jsonFactory) {
        this.jsonFactory = jsonFactory;
    }

    public StreamReader builderFor(String json) throws IOException {
        return new StreamReader(this.jsonFactory.createParser(json));
    }
}

package app.livingroom;

import com.fasterxml.jackson.core.util.JsonGeneratorDelegate;

/** The JSON generator a model serializer writes to: Jackson's generator under this name. */
public class JsonOutput extends JsonGeneratorDelegate {
    public JsonOutput(com.fasterxml.jackson.core.JsonGenerator generator) {
        super(generator, false);
    }
}

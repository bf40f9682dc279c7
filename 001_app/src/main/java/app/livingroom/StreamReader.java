package app.livingroom;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.ObjectCodec;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.core.util.JsonParserDelegate;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;

/**
 * The JSON parser that the app's deserializers read from: Jackson's parser, with the few
 * readings they call by other names.
 */
public class StreamReader extends JsonParserDelegate {
    public StreamReader(JsonParser parser) {
        super(parser);
    }

    public String getFieldName() throws IOException {
        return currentName();
    }

    public JsonToken advance() throws IOException {
        return nextToken();
    }

    /** The text of the current value, or null for a JSON null. */
    public String getTextOrNull() throws IOException {
        return currentToken() == JsonToken.VALUE_NULL ? null : getText();
    }

    public Object readValue(TypeReference type) throws IOException {
        return readValueAs(type);
    }

    public void setMapper(ObjectCodec codec) {
        setCodec(codec);
    }

    public <T> T readModel(Class<T> type) throws IOException {
        return readValueAs(type);
    }

    /** Writes the input the parser has read ahead but not yet parsed. */
    public void copyTo(OutputStream out) throws IOException {
        releaseBuffered(out);
    }

    public void copyToWriter(Writer out) throws IOException {
        releaseBuffered(out);
    }
}

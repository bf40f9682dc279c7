package app.livingroom;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;

import java.io.IOException;

/**
 * The app's shared JSON object mapper. Models are written and read with it (to strings, bytes
 * and trees); properties a model does not know are skipped when reading, so older builds read
 * newer JSON.
 */
public class CodecContext extends JsonMapper {
    private static final long serialVersionUID = 1L;

    private static volatile CodecContext sInstance;

    public CodecContext() {
        configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    }

    protected CodecContext(CodecContext source) {
        super(source);
    }

    /** The shared mapper. */
    public static CodecContext getInstance() {
        CodecContext instance = sInstance;
        if (instance == null) {
            synchronized (CodecContext.class) {
                if (sInstance == null) {
                    sInstance = new CodecContext();
                }
                instance = sInstance;
            }
        }
        return instance;
    }

    public static CodecContext get() {
        return getInstance();
    }

    public static CodecContext getMapper() {
        return getInstance();
    }

    public static CodecContext getDefault() {
        return getInstance();
    }

    public static CodecContext getCodec() {
        return getInstance();
    }

    @Override
    public CodecContext copy() {
        return new CodecContext(this);
    }

    /** model as JSON bytes (UTF-8). */
    public byte[] serialize(Object model) throws JsonException {
        try {
            return writeValueAsBytes(model);
        } catch (JsonProcessingException e) {
            throw new JsonWriteException("Cannot write " + (model == null ? null : model.getClass().getName()), e);
        }
    }

    /** The model of type that the JSON bytes hold. */
    public <T> T deserialize(byte[] bytes, Class<T> type) throws IOException {
        return readValue(bytes, type);
    }
}

package X;

import app.livingroom.DeserializeContext;

import com.fasterxml.jackson.databind.DeserializationContext;

/** DeserializeContext under the name that some generated deserializers import. */
public final class G0d extends DeserializeContext {
    public G0d(DeserializationContext context) {
        super(context);
    }
}

package app.livingroom;

import com.fasterxml.jackson.databind.DeserializationContext;

/** The Jackson context of one deserialization, handed through the app's deserializers. */
public class DeserializeContext {
    public final DeserializationContext context;

    public DeserializeContext(DeserializationContext context) {
        this.context = context;
    }
}

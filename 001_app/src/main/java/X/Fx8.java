package X;

import com.fasterxml.jackson.core.JsonToken;

/** The tokens that some generated deserializers compare against, under their short names. */
public final class Fx8 {
    public static final JsonToken A02 = JsonToken.END_OBJECT;
    public static final JsonToken A03 = JsonToken.FIELD_NAME;

    private Fx8() {
    }
}

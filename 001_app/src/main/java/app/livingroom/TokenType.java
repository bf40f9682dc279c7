/*
 * Short names for Jackson's JsonToken constants; each field holds the enum value itself, so ==
 * comparisons against parser tokens hold.
 */
package app.livingroom;

import com.fasterxml.jackson.core.JsonToken;

/** The JSON tokens the deserializers compare against, as StreamReader reports them. */
public final class TokenType {
    public static final JsonToken START_OBJECT = JsonToken.START_OBJECT;
    public static final JsonToken END_OBJECT = JsonToken.END_OBJECT;
    public static final JsonToken START_ARRAY = JsonToken.START_ARRAY;
    public static final JsonToken END_ARRAY = JsonToken.END_ARRAY;
    public static final JsonToken FIELD_NAME = JsonToken.FIELD_NAME;
    public static final JsonToken VALUE_NULL = JsonToken.VALUE_NULL;

    /**
     * Private so the class, a holder of constants, is never instantiated.
     */
    private TokenType() {
    }
}

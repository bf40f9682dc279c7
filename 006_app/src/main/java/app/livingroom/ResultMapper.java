package app.livingroom;

import com.google.common.base.Function;

/** Maps a gatekeeper query result to the gatekeeper's answer. */
public final class ResultMapper implements Function {
    /** The key of the gatekeeper's answer in the result; no file gives one, so it has a key of its own. */
    private static final int VALUE_FIELD = "gatekeeper_value".hashCode();

    /** The gatekeeper's answer in a query result; null when the result carries none. */
    @Override
    public final Object apply(Object result) {
        Object value = result instanceof ResultBase ? ((ResultBase) result).value : result;
        return value instanceof GraphQLModel ? Boolean.valueOf(((GraphQLModel) value).getBooleanValue(VALUE_FIELD)) : null;
    }
}

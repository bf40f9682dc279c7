package app.livingroom;

import com.google.common.base.Function;

/* Maps any result to null. */
public final class NullFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        // Ignores obj, null included; used to drop a response so only completion is signalled.
        return null;
    }
}

package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * Handles activity results for the request codes it claims; a disabled handler, or one that
 * claims no codes, is not registered.
 */
public interface ResultHandler {
    default boolean isEnabled() {
        return true;
    }

    default ImmutableList getRequestCodes() {
        return null;
    }
}

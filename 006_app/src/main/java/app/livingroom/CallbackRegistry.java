package app.livingroom;

import com.google.common.collect.ImmutableMap;

/**
 * The result handlers of a callback host, by request code, and the host they report to.
 */
public final class CallbackRegistry {
    public final ImmutableMap callbacks;
    public final CallbackHost state;

    public CallbackRegistry(ImmutableMap callbacks, CallbackHost state) {
        this.callbacks = callbacks;
        this.state = state;
    }
}

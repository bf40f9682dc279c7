package app.livingroom;

import android.content.Intent;

/**
 * Handles the result of one request code of a callback host.
 */
public interface RequestHandler {
    /** True while the handler wants every result, not only OK ones. */
    boolean isActive();

    void onResult(CallbackHost host, CallbackHostState state, int resultCode, Intent data);
}

package app.livingroom;

import android.app.Activity;

/**
 * Sent as code 21 after the browser screen it names is closed here.
 */
public final class DismissMessage extends CallbackMessage {
    public final Activity target;

    public DismissMessage(Activity target) {
        this.target = target;
    }
}

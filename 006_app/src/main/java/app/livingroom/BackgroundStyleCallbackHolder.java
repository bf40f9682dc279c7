package app.livingroom;

import java.lang.ref.WeakReference;

/** Holds the current background style callback weakly, so it does not pin its listener. */
public final class BackgroundStyleCallbackHolder {
    public WeakReference<BackgroundStyleCallback> callbackRef;

    /** The registered callback, or null when none is or it has been collected. */
    public final BackgroundStyleCallback getCallback() {
        return this.callbackRef == null ? null : this.callbackRef.get();
    }
}

package app.livingroom;

import java.lang.ref.WeakReference;

/** Holds a pooled player's slot in the factory, and a weak way back to the proxy that wraps it. */
public final class PlayerHolder {
    public WeakReference proxyRef;
}

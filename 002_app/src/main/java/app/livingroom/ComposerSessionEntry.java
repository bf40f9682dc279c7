package app.livingroom;

import java.lang.ref.WeakReference;

/** A composer session's entry in the session store: the screen listener following it, held weakly. */
public final class ComposerSessionEntry {
    public final ComposerSession session;
    public WeakReference<ComposerEventListener> listenerRef = new WeakReference<>(null);

    public ComposerSessionEntry(ComposerSession session) {
        this.session = session;
    }
}

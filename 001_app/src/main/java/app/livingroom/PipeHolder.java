package app.livingroom;

import java.lang.ref.WeakReference;

/**
 * Holds the pipe owner weakly, so that the session does not keep a dropped owner alive.
 */
public final class PipeHolder {
    public WeakReference ownerRef;

    public void setOwner(PipeOwner owner) {
        this.ownerRef = owner == null ? null : new WeakReference(owner);
    }
}

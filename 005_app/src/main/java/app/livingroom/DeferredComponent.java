package app.livingroom;

import android.os.Bundle;

/**
 * A sticky component that may not resume before it is ready: a resume that comes early is kept
 * and replayed by markReady, unless a pause came in between.
 */
public abstract class DeferredComponent extends StickyComponent {
    public boolean isReady;
    public boolean isResumed;
    public boolean isPaused;
    public boolean hasPendingResume;
    public Bundle pendingBundle;

    public DeferredComponent(StickyHeaderHost host) {
        super(host);
    }

    public final void markReady() {
        this.isReady = true;
        if (this.hasPendingResume) {
            Bundle bundle = this.pendingBundle;
            this.hasPendingResume = false;
            this.pendingBundle = null;
            if (this.isResumed) {
                resumeComponent(bundle);
            }
        }
    }
}

package app.livingroom;

import android.view.View;

/**
 * The container view a Groot video is attached to while it is mounted. While attachedToken is set,
 * later mounts reuse view; reset lets the next mount take the container again.
 */
public final class GrootStateHolder {
    public View view;
    public Object attachedToken;

    public final void setAttached(boolean attached) {
        this.attachedToken = attached ? new Object() : null;
    }

    public final void reset() {
        setAttached(false);
        this.view = null;
    }
}

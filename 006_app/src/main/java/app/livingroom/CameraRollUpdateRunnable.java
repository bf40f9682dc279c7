/*
 * When run, delivers a list snapshot built by CameraRollPhotoCallback to that callback's listener.
 * The snapshot is the new ArrayList made in onPhotoAdded, not the accumulator itself, and it is
 * run through the executor obtained there.
 */
package app.livingroom;

import java.util.List;

/** Passes the updated list to the listener. */
public final class CameraRollUpdateRunnable implements java.lang.Runnable {

    public static final String __redex_internal_original_name =
        "com.facebook.inspiration.cameraroll.CameraRollGridHelper$7$1";

    public final CameraRollPhotoCallback parent;
    public final List items;

    public CameraRollUpdateRunnable(CameraRollPhotoCallback parent, List items) {
        this.parent = parent;
        this.items = items;
    }

    @Override public final void run() {
        parent.listener.onMediaSelected(items);
    }
}

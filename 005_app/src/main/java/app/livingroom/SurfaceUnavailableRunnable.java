/*
 * Holds a surface callback either strongly or through a WeakReference, chosen by the constructor
 * flag. When run it posts SurfaceUnavailableTask2 through the executor, which later calls
 * onReleaseComplete. In weak mode the callback can be garbage-collected before the task runs, and
 * then no notification happens.
 */
package app.livingroom;

import java.lang.ref.WeakReference;

public final class SurfaceUnavailableRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.engine.playerclient.FbHeroPlayer$SurfaceUnavailableCallbackRunnable";
    public final MainThreadExecutor2 player;
    public SurfaceCallback strongCallback;
    public final boolean useWeakCallback;
    public WeakReference weakCallback;

    public SurfaceUnavailableRunnable(MainThreadExecutor2 mainThreadExecutor2, SurfaceCallback surfaceCallback, boolean z) {
        this.player = mainThreadExecutor2;
        this.useWeakCallback = z;
        // Only the field for the chosen mode is set; the other stays null.
        if (z) {
            this.weakCallback = new WeakReference(surfaceCallback);
        } else {
            this.strongCallback = surfaceCallback;
        }
    }

    @Override
    public final void run() {
        this.player.post(new SurfaceUnavailableTask2(this));
    }
}

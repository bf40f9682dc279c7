/*
 * Second stage of the surface-unavailable notice. It finds the callback from the holder, by
 * dereferencing the weak reference or reading the strong field, and calls onReleaseComplete. It
 * does nothing when the reference was cleared or the strong callback is null.
 */
package app.livingroom;

public final class SurfaceUnavailableTask2 implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.engine.playerclient.FbHeroPlayer$SurfaceUnavailableCallbackRunnable$1";
    public final SurfaceUnavailableRunnable holder;

    public SurfaceUnavailableTask2(SurfaceUnavailableRunnable surfaceUnavailableRunnable) {
        this.holder = surfaceUnavailableRunnable;
    }

    @Override
    public final void run() {
        SurfaceCallback surfaceCallback;
        SurfaceUnavailableRunnable surfaceUnavailableRunnable = this.holder;
        if (surfaceUnavailableRunnable.useWeakCallback) {
            // Read at run time, so a callback collected since posting yields null and is skipped.
            surfaceCallback = (SurfaceCallback) surfaceUnavailableRunnable.weakCallback.get();
        } else {
            surfaceCallback = surfaceUnavailableRunnable.strongCallback;
        }
        if (surfaceCallback != null) {
            surfaceCallback.onReleaseComplete();
        }
    }
}

/*
 * One shared instance: show adds the assigned overlay view to the window manager once, hide
 * removes it, and onFrame hands each frame's duration to that view on the main thread.
 */
package app.livingroom;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

/** Shows the frame overlay in its own window and writes each frame into it. */
public final class ViewOverlayHelper implements FrameDataSource {
    public static final ViewOverlayHelper INSTANCE = new ViewOverlayHelper();
    /**
     * The overlay window type changes at API 26.
     */
    public static final int OVERLAY_TYPE = Build.VERSION.SDK_INT >= 26 ? 2038 : 2002;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public WindowManager windowManager;
    public WindowManager.LayoutParams layoutParams;
    public OverlayObserver observer;
    public boolean attached;

    public final void show() {
        if (!attached && windowManager != null && observer != null) {
            windowManager.addView(observer, layoutParams);
            attached = true;
        }
    }

    public final void hide() {
        if (attached && windowManager != null) {
            windowManager.removeView(observer);
            attached = false;
        }
    }

    @Override
    public void onFrame(final long durationMs) {
        final OverlayObserver view = observer;
        if (view != null) {
            // View updates must run on the UI thread; the observer is captured first so the post
            // uses the view present when the frame arrived.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    view.show(durationMs);
                }
            });
        }
    }
}

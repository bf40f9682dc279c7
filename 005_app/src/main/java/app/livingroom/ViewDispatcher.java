/*
 * Runs a runnable on every draw of the view's tree while started: start stores the runnable and
 * registers this listener once, stop unregisters it, and the attached flag keeps the two calls
 * balanced.
 */
package app.livingroom;

import android.view.View;
import android.view.ViewTreeObserver;

/** Tells its listener each time the view draws. */
public final class ViewDispatcher implements ViewTreeObserver.OnDrawListener {
    public final View view;
    public final ChannelFeedDataSource dataSource;
    public Runnable onDraw;
    private boolean attached;

    public ViewDispatcher(View view, ChannelFeedDataSource dataSource) {
        this.view = view;
        this.dataSource = dataSource;
    }

    public final void start(Runnable onDraw) {
        this.onDraw = onDraw;
        // A second start only swaps the runnable; registering again would run it twice per draw.
        if (!attached) {
            view.getViewTreeObserver().addOnDrawListener(this);
            attached = true;
        }
    }

    public final void stop() {
        if (attached) {
            view.getViewTreeObserver().removeOnDrawListener(this);
            attached = false;
        }
    }

    @Override
    public void onDraw() {
        Runnable runnable = onDraw;
        if (runnable != null) {
            runnable.run();
        }
    }
}

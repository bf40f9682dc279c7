/*
 * Runs when the lock lets the sparkle begin: it sizes the lock's view to a sizePx square, attaches
 * the controller and only then makes the view visible, so the view is sized before it is shown.
 */
package app.livingroom;

import android.view.View;
import android.view.ViewGroup;

/** Starts a tab's sparkle: its view takes the animation's controller at the given square size and shows. */
public final class StaggerStartRunnable implements Runnable {
    public final StaggerLock lock;
    public final DraweeController controller;
    public final int sizePx;

    public StaggerStartRunnable(StaggerLock lock, DraweeController controller, int sizePx) {
        this.lock = lock;
        this.controller = controller;
        this.sizePx = sizePx;
    }

    @Override
    public final void run() {
        DraweeView view = this.lock.sparkleView;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // When the view has no layout params its size is left unchanged; the controller and
        // visibility are still set.
        if (params != null) {
            params.width = this.sizePx;
            params.height = this.sizePx;
            view.setLayoutParams(params);
        }
        view.setController(this.controller);
        view.setVisibility(View.VISIBLE);
    }
}

/*
 * Adds view to container on show and schedules hide on the main looper after durationMs. hide
 * cancels that pending task and detaches the view from whatever parent holds it.
 */
package app.livingroom;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

/** Shows its view over its container until hidden or until its time is up. */
public final class LoadingErrorIndicator {
    public final View view;
    public final long durationMs;
    public ViewGroup container;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable hideTask = this::hide;

    public LoadingErrorIndicator(View view, long durationMs) {
        this.view = view;
        this.durationMs = durationMs;
    }

    public void show() {
        // The view is added only while it has no parent, so repeated calls never add it twice.
        // With a null container the view isn't added, but the timer still runs.
        if (container != null && view.getParent() == null) {
            container.addView(view);
        }
        // Removing the task before reposting it restarts the countdown. With a 5s duration, a
        // second show at 2s hides the view at 7s.
        handler.removeCallbacks(hideTask);
        handler.postDelayed(hideTask, durationMs);
    }

    public void hide() {
        handler.removeCallbacks(hideTask);
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}

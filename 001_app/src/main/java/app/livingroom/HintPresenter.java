/*
 * Shows a hint in a container for a set time. The constructor adds one text view and hides the
 * container. Show fills that view, reveals the container and schedules hide on the main thread.
 */
package app.livingroom;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Shows a short hint in its container for a while, then hides it again. */
public final class HintPresenter {
    public final ViewGroup container;
    public final HintStyle style;
    public final TextView hintView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One runnable instance is kept so that removeCallbacks can find and cancel the pending hide.
     */
    private final Runnable hideRunnable = this::hide;

    public HintPresenter(ViewGroup container, HintStyle style) {
        this.container = container;
        this.style = style;
        this.hintView = new TextView(container.getContext());
        if (style.textAppearance != 0) {
            this.hintView.setTextAppearance(container.getContext(), style.textAppearance);
        }
        if (style.backgroundRes != 0) {
            this.hintView.setBackgroundResource(style.backgroundRes);
        }
        container.addView(this.hintView);
        container.setVisibility(View.GONE);
    }

    /** Shows hint for durationMs; a click on it goes to clickListener when one is given. */
    public static void show(HintPresenter presenter, String hint, View.OnClickListener clickListener, float durationMs) {
        // Cancels any pending hide first, so a hint shown while another is up stays for its full
        // duration.
        presenter.handler.removeCallbacks(presenter.hideRunnable);
        presenter.hintView.setText(hint);
        presenter.hintView.setOnClickListener(clickListener);
        presenter.container.setVisibility(View.VISIBLE);
        // The fraction is dropped: 1500.9 ms waits 1500 ms.
        presenter.handler.postDelayed(presenter.hideRunnable, (long) durationMs);
    }

    public final void hide() {
        this.handler.removeCallbacks(this.hideRunnable);
        this.container.setVisibility(View.GONE);
    }
}

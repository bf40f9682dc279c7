/*
 * Starts hidden; configure sets the text and timings, show fades the view in after showDelayMs
 * and, with autoDismiss, schedules dismissal. dismiss, reached by a tap, the timer or a caller,
 * hides the view and tells the listener.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * A hint shown over a screen until dismissed. When autoDismiss is set it goes after durationMs
 * by itself; the listener is told whenever it is dismissed.
 */
public class TooltipView extends TextView {
    public HintDismissCallback listener;
    public boolean autoDismiss;
    public long showDelayMs;
    public long durationMs;
    public long fadeDurationMs;
    /**
     * A single runnable instance, so removeCallbacks in dismiss can cancel the posting made by
     * show.
     */
    private final Runnable dismissRunnable = this::dismiss;

    public TooltipView(Context context) {
        this(context, null);
    }

    public TooltipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Starting as GONE lets the first show pass its visibility check.
        setVisibility(View.GONE);
        setOnClickListener(view -> dismiss());
    }

    public void configure(HintDismissCallback listener, String text, boolean autoDismiss, long showDelayMs, long durationMs, long fadeDurationMs, int gravity) {
        this.listener = listener;
        this.autoDismiss = autoDismiss;
        this.showDelayMs = showDelayMs;
        this.durationMs = durationMs;
        this.fadeDurationMs = fadeDurationMs;
        setText(text);
        setGravity(gravity | Gravity.CENTER_VERTICAL);
    }

    public void show() {
        // A show while already visible neither restarts the fade nor reschedules the dismissal.
        if (getVisibility() == View.VISIBLE) {
            return;
        }
        setAlpha(0.0f);
        setVisibility(View.VISIBLE);
        animate().alpha(1.0f).setStartDelay(this.showDelayMs).setDuration(this.fadeDurationMs);
        if (this.autoDismiss) {
            // Counted from the show call: with a 500 ms delay and 3000 ms duration the hint goes
            // 3500 ms later.
            postDelayed(this.dismissRunnable, this.showDelayMs + this.durationMs);
        }
    }

    public void dismiss() {
        // Cancels any pending auto-dismissal first; the visibility check means the listener hears
        // once per showing.
        removeCallbacks(this.dismissRunnable);
        if (getVisibility() != View.VISIBLE) {
            return;
        }
        setVisibility(View.GONE);
        if (this.listener != null) {
            this.listener.onHintDismissed();
        }
    }
}

/*
 * Runs after the anchor's layout to place the hint below it, then carries out any show that was
 * requested while waiting.
 */
package app.livingroom;

import android.view.View;
import android.widget.TextView;

public final class HintPositionRunnable
implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.inspiration.view.InspirationHintViewDelegate$1$1";
    public final TextView view;
    public final View anchor;
    public final HintLayoutCallback callback;

    public HintPositionRunnable(HintLayoutCallback hintLayoutCallback, TextView textView, View view) {
        this.callback = hintLayoutCallback;
        this.view = textView;
        this.anchor = view;
    }

    @Override
    public final void run() {
        HintViewAnimator.positionBelow(this.callback.owner, this.view, this.anchor);
        if (this.callback.owner.pendingShow) {
            // Clearing the flag first means a pending show fades in once, not on every later run.
            this.callback.owner.pendingShow = false;
            HintViewAnimator.fadeIn(this.callback.owner);
        }
    }
}

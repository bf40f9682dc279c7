/*
 * Shows a text hint from a view stub by fading it in; the listeners then hold it and fade it out.
 * The shown flag gates each show: with waitForLayout it stays false until positionBelow runs, and
 * text set before then only sets pendingShow for HintPositionRunnable. Each fade-in stamps this
 * animator's tag on the view, so hide() can tell whether this animator showed it last.
 */
package app.livingroom;

import android.animation.AnimatorListenerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class HintViewAnimator {
    private static final int TOP_MARGIN_PX = DensityUtil2.dpToPx(2.0f);
    public final ViewStubHolder2 viewHolder;
    private final Object tag;
    public final HintTiming timing;
    public boolean pendingShow;
    /**
     * Caches the HintFadeOutListener that HintFadeInListener attaches for the fade-out.
     */
    public AnimatorListenerAdapter fadeInListener;
    public AnimatorListenerAdapter fadeOutListener;
    public boolean shown;

    public HintViewAnimator(ViewStubHolder2 viewStubHolder2, WeakReference weakReference, Object object, HintTiming hintTiming) {
        this.viewHolder = viewStubHolder2;
        this.tag = object;
        this.timing = hintTiming;
        HintTiming hintTiming2 = this.timing;
        if (hintTiming2.waitForLayout) {
            this.viewHolder.addInflateListener(new HintLayoutCallback(this, weakReference));
        } else {
            this.shown = true;
        }
    }

    public final void setHintText(String text) {
        // TextUtils.isEmpty treats null as empty, so null or empty text changes nothing.
        // setHintRes has no such check.
        if (!TextUtils.isEmpty(text)) {
            ((TextView)this.viewHolder.get()).setText(text);
            if (this.shown) {
                HintViewAnimator.fadeIn(this);
            } else {
                this.pendingShow = true;
            }
        }
    }

    public final void setHintRes(int resId) {
        ((TextView)this.viewHolder.get()).setText(resId);
        if (this.shown) {
            HintViewAnimator.fadeIn(this);
        } else {
            this.pendingShow = true;
        }
    }

    public final void hide() {
        // tag must be non-null. The tag check leaves the view alone when a different animator
        // sharing it was the last to show it.
        if (this.viewHolder.isInflated() && this.tag.equals(((TextView)this.viewHolder.get()).getTag())) {
            ((TextView)this.viewHolder.get()).animate().cancel();
            this.viewHolder.release();
            ((TextView)this.viewHolder.get()).setAlpha(0.0f);
            ((TextView)this.viewHolder.get()).setTag(null);
        }
    }

    public static void fadeIn(HintViewAnimator hintViewAnimator) {
        ((TextView)hintViewAnimator.viewHolder.get()).animate().cancel();
        ((TextView)hintViewAnimator.viewHolder.get()).setTag(hintViewAnimator.tag);
        // The start delay is reset to 0 because ViewPropertyAnimator keeps its settings between
        // animate() calls, and the last fade-out left startDelayMs set.
        ViewPropertyAnimator viewPropertyAnimator = ((TextView)hintViewAnimator.viewHolder.get()).animate().alpha(1.0f).setDuration(hintViewAnimator.timing.durationMs).setStartDelay(0L);
        if (hintViewAnimator.fadeOutListener == null) {
            hintViewAnimator.fadeOutListener = new HintFadeInListener(hintViewAnimator);
        }
        viewPropertyAnimator.setListener(hintViewAnimator.fadeOutListener).start();
    }

    public static void positionBelow(HintViewAnimator hintViewAnimator, TextView textView, View view) {
        ((FrameLayout.LayoutParams)textView.getLayoutParams()).topMargin = view.getHeight() + TOP_MARGIN_PX;
        textView.requestLayout();
        textView.setAlpha(0.0f);
        hintViewAnimator.shown = true;
    }
}

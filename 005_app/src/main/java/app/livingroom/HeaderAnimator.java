/*
 * Fades a JumpToTopButton in and out in response to bus events. The constructor registers a
 * StickyController and an ExpandStateListener, both built with this object, on the given bus; the
 * listener toggles animating and calls animateAlpha.
 */
package app.livingroom;

import android.animation.Animator;
import android.view.ViewPropertyAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

public final class HeaderAnimator {
    public boolean animating;
    public int animStartY;
    public final JumpToTopButton view;
    public final EventBus9 eventBus;
    public final LinearLayoutManager layoutManager;
    public final StickyControllerBase feedbackAdapter = new StickyController(this);
    public final EventSubscriber2 stateListener = new ExpandStateListener(this);
    public int threshold;

    public HeaderAnimator(JumpToTopButton jumpToTopButton, EventBus9 eventBus9, LinearLayoutManager layoutManagerBase) {
        this.view = jumpToTopButton;
        this.eventBus = eventBus9;
        this.layoutManager = layoutManagerBase;
        // Half the screen height in pixels, for example 1920 >> 1 = 960.
        this.threshold = jumpToTopButton.getResources().getDisplayMetrics().heightPixels >> 1;
        ((EventBus2) this.eventBus).register(this.feedbackAdapter);
        ((EventBus2) this.eventBus).register(this.stateListener);
    }

    /**
     * A value of 0 fades the view to fully opaque and any other value fades it to transparent,
     * over 500 ms; when no listener is given, a ClearListenerOnEnd is attached instead.
     */
    public static void animateAlpha(HeaderAnimator headerAnimator, int i, Animator.AnimatorListener animatorListener) {
        ViewPropertyAnimator duration = headerAnimator.view.animate().alpha(i == 0 ? 1.0f : 0.0f).setDuration(500L);
        if (animatorListener != null) {
            duration.setListener(animatorListener);
        } else {
            duration.setListener(new ClearListenerOnEnd(duration));
        }
        duration.start();
    }
}

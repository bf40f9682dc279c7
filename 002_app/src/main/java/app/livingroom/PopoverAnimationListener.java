/*
 * Spring callback that finishes hiding a popover: it stops listening, unhooks the anchor's
 * pre-draw listener, takes the container out of whatever holds it, and clears the showing flag.
 */
package app.livingroom;

import android.view.View;
import android.view.ViewGroup;

/** Takes the popover off the screen once its hide animation settles at 0, or at once without one. */
public final class PopoverAnimationListener extends AnimationCallbackBase {
    private final BubbleBuilderBase builder;

    public PopoverAnimationListener(BubbleBuilderBase builder) {
        this.builder = builder;
    }

    @Override
    public final void onSpringAtRest(Spring spring) {
        if (spring != null) {
            // A spring that rests at any end value other than 0 leaves the popover in place and
            // keeps this listener.
            if (spring.endValue != 0.0d) {
                return;
            }
            spring.removeListener(this);
        }
        BubbleBuilderBase builder = this.builder;
        // An already hidden popover returns here, so a second call does not try to remove the
        // container again.
        if (!builder.showing) {
            return;
        }
        View anchor = builder.getAnchor();
        if (anchor != null) {
            BubbleBuilderBase.unregisterPreDraw(builder, anchor.getViewTreeObserver());
        }
        PopoverContainer container = builder.container;
        if (container.getParent() != null) {
            // The container is removed from the activity's view tree or from the window manager,
            // whichever this check selects.
            if (BubbleBuilderBase.shouldAttachToActivity()) {
                ((ViewGroup) container.getParent()).removeView(container);
            } else {
                builder.windowManager.removeViewImmediate(container);
            }
        }
        builder.showing = false;
    }
}

/*
 * Drives the sliding panel's alpha, visibility and position from its spring.
 */
package app.livingroom;

import android.view.View;

public final class SlidingPanelSpringListener extends AnimationCallbackBase {
    public final ComposerSlidingPanelView panel;

    public SlidingPanelSpringListener(ComposerSlidingPanelView panel) {
        this.panel = panel;
    }

    /**
     * When the spring settles at 0 the panel is set to GONE. The hiding flag is cleared at any
     * rest, so a spring that settles at another value leaves the panel shown.
     */
    public final void onSpringAtRest(Spring spring) {
        double rest = 0.0;
        boolean atRest = spring.isAtValue(rest);
        if (atRest) {
            this.panel.setVisibility(View.GONE);
        }
        this.panel.hiding = false;
    }

    /**
     * Alpha follows the spring's value only during a hide, while y is reset to the top inset on
     * every update.
     */
    public final void onSpringUpdate(Spring spring) {
        float value = (float) spring.getCurrentValue();
        boolean hiding = this.panel.hiding;
        if (hiding) {
            this.panel.setAlpha(value);
        }
        float topInset = (float) this.panel.topInset;
        this.panel.setY(topInset);
    }
}

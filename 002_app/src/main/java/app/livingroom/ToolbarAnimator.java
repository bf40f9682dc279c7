/*
 * Holds an injector, a view and a minimum alpha fraction, each set once at construction, and
 * defines no behaviour.
 */
package app.livingroom;

import android.view.View;

public class ToolbarAnimator {
    public final InjectorLike injector;
    public final View view;
    public final float minAlphaFraction;

    public ToolbarAnimator(InjectorLike injector, View view, float minAlphaFraction) {
        this.injector = injector;
        this.view = view;
        this.minAlphaFraction = minAlphaFraction;
    }
}

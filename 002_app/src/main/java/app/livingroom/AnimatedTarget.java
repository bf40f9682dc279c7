package app.livingroom;

import android.view.View;

/**
 * A view that scales in once it is laid out, or stays invisible when it comes out too short.
 */
public final class AnimatedTarget {
    public final View view;

    public AnimatedTarget(View view) {
        this.view = view;
    }

    public void revealOnLayout() {
        this.view.getViewTreeObserver().addOnPreDrawListener(new ScaleInOnPreDrawListener(this));
    }
}

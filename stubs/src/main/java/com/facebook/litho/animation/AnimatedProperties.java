// Stand-in for Litho's AnimatedProperties: the view properties a transition can animate.
package com.facebook.litho.animation;

import android.view.View;

public final class AnimatedProperties {
    /** The view's left edge in its parent, in pixels. */
    public static final AnimatedProperty X = new AnimatedProperty() {
        @Override
        public String getName() {
            return "x";
        }

        @Override
        public float get(View view) {
            return view.getX();
        }

        @Override
        public void set(View view, float value) {
            view.setX(value);
        }
    };

    private AnimatedProperties() {
    }
}

// Stand-in for Litho's AnimatedProperty: one property of a mounted view that a transition animates.
package com.facebook.litho.animation;

import android.view.View;

public interface AnimatedProperty {
    String getName();

    float get(View view);

    void set(View view, float value);
}

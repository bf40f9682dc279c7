// Stand-in for Litho's ComparableDrawable: a background drawable that can tell whether another one
// draws the same, so an unchanged background is not replaced on remount.
package com.facebook.litho.drawable;

import android.graphics.drawable.Drawable;

public abstract class ComparableDrawable extends Drawable {
    public abstract boolean isEquivalentTo(ComparableDrawable other);
}

package X;

import android.graphics.drawable.Drawable;

/**
 * A background drawable that can tell whether another one draws the same, so a component whose
 * new background is equivalent keeps the mounted one.
 */
public abstract class _3tf extends Drawable {
    public abstract boolean A02(_3tf other);
}

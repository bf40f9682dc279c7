package app.livingroom;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * A bubble to show: the layout it is inflated from, its text, and the view it points at (held
 * weakly), above or below it and moved by offset dp.
 */
public final class BubbleSpec {
    public int layoutResId;
    public CharSequence bodyText;
    public WeakReference<View> anchorRef = new WeakReference<>(null);
    public boolean above;
    public float offset;
}

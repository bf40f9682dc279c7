package app.livingroom;

import android.view.View;

/** Picks the size a view gets out of the size available to it. */
public abstract class BaseSizer {
    public abstract int getSize(View view, int availableSize);
}

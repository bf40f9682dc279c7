package app.livingroom;

import android.view.View;

/** Binds an overlay to the UFI button it opens from. */
public final class OverlayBinding {
    /** The view the overlay is anchored to. */
    public View anchor;
    public View.OnClickListener listener;
}

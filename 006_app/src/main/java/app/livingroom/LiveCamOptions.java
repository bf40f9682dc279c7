package app.livingroom;

import android.view.View;

/**
 * How a live camera preview reacts to touch: interactive previews take gestures, others hand
 * clicks to clickListener.
 */
public final class LiveCamOptions {
    public boolean interactive = true;
    public View.OnClickListener clickListener;
}

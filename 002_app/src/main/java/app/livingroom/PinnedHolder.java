package app.livingroom;

import android.view.View;

/** Holds the view the pinned comment sits over. */
public class PinnedHolder {
    public final View pinnedView;

    public PinnedHolder(View pinnedView) {
        this.pinnedView = pinnedView;
    }
}

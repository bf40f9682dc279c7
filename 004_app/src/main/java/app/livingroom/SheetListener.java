package app.livingroom;

import android.view.View;

/** Hears a bottom sheet settle on an anchor. */
public abstract class SheetListener {
    public abstract void onAnchorChanged(View view, SnapCallback anchor);
}

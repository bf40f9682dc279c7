package app.livingroom;

import android.view.View;

/** Told when a bottom sheet comes to rest at an anchor; it does nothing unless overridden. */
public abstract class DrawerListener {
    public void onAnchorChanged(View sheet, AnchorPosition anchor) {
    }
}

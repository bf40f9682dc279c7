package app.livingroom;

import android.view.View;

/** One tab's icon in the sticker keyboard's tab header, and the view that shows it. */
public final class TabIcon {
    public final View view;

    public TabIcon(View view) {
        this.view = view;
    }
}

package app.livingroom;

import android.view.View;

/** The buttons of the video editor over its preview, which a tap on the preview shows or hides. */
public final class EditingControls {
    public final View view;

    public EditingControls(View view) {
        this.view = view;
    }

    public final void setControlsVisible(boolean visible) {
        this.view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}

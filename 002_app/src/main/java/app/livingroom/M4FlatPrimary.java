package app.livingroom;

import android.graphics.Color;

/** A text-only button for the main action, in the accent colour. */
public final class M4FlatPrimary extends FlatButton {
    public M4FlatPrimary() {
        flatTextColor = Color.rgb(24, 119, 242);
    }
}

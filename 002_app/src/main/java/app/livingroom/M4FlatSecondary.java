package app.livingroom;

import android.graphics.Color;

/** A text-only button for a secondary action, in dark grey. */
public final class M4FlatSecondary extends FlatButton {
    public M4FlatSecondary() {
        flatTextColor = Color.rgb(5, 5, 5);
    }
}

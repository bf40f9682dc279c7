package app.livingroom;

import android.graphics.Color;

/** A text-only button for a minor action, in light grey. */
public final class M4FlatTertiary extends FlatButton {
    public M4FlatTertiary() {
        flatTextColor = Color.rgb(101, 103, 107);
    }
}

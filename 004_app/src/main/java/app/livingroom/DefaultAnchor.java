package app.livingroom;

import android.view.View;

/** The standard sheet anchors: closed shows none of the drawer, full shows all of it. */
public enum DefaultAnchor implements SnapCallback {
    CLOSED(0.0f),
    FULL(1.0f);

    private final float fraction;

    DefaultAnchor(float fraction) {
        this.fraction = fraction;
    }

    @Override
    public final int toPx(View view, int height) {
        return Math.round(this.fraction * height);
    }
}

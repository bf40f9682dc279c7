package app.livingroom;

import android.view.View;

/** Rests a sheet at a fixed height in pixels, whatever its content and room. */
public final class FixedHeightAnchor implements AnchorPosition {
    private final int height;

    public FixedHeightAnchor(int height) {
        this.height = height;
    }

    @Override
    public final int calculateHeight(View contentView, int maxHeight) {
        return this.height;
    }
}

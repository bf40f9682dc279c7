package app.livingroom;

import android.view.View;

/** Rests a bottom sheet at a fixed fraction of the most room it has, whatever its content. */
public final class FractionAnchor implements AnchorPosition {
    private final float fraction;

    public FractionAnchor(float fraction) {
        this.fraction = fraction;
    }

    @Override
    public final int calculateHeight(View contentView, int maxHeight) {
        return (int) (maxHeight * this.fraction);
    }
}

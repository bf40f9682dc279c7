/*
 * Animates two views together. On every frame it moves a value for each view in a straight line
 * from its start to its end, then passes both values to PollStickerView.setViewWeight.
 */
package app.livingroom;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class BarWidthAnimation extends Animation {
    private final View viewA;
    private final View viewB;
    private final float fromA;
    private final float fromB;
    /**
     * The deltas are worked out once, so each frame needs only one multiply and one add. For
     * example, going from 0 to 40 gives a delta of 40, so at interpolatedTime 0.5 the value passed
     * on is 20.
     */
    private final float deltaA;
    private final float deltaB;

    public BarWidthAnimation(View viewA, View viewB, float fromA,
                             float fromB, float toA, float toB) {
        this.fromA = fromA;
        this.fromB = fromB;
        this.deltaA = toA - fromA;
        this.deltaB = toB - fromB;
        this.viewA = viewA;
        this.viewB = viewB;
    }

    @Override
    public final void applyTransformation(float interpolatedTime,
                                          Transformation transformation) {
        PollStickerView.setViewWeight(viewA,
                fromA + (deltaA * interpolatedTime));
        PollStickerView.setViewWeight(viewB,
                fromB + (deltaB * interpolatedTime));
    }

    @Override
    public final boolean willChangeBounds() {
        return true;
    }
}

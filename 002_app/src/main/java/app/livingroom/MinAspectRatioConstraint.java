/*
 * Player event that carries a minimum aspect ratio; toString prints it with %f, which gives six
 * decimal places, so 0.5625 appears as 0.562500.
 */
package app.livingroom;

import com.facebook.common.stringformat.StringFormatUtil;

/**
 * Constrains the minimum aspect ratio.
 */
public final class MinAspectRatioConstraint extends BasePlayerEvent {
    public final double minAspectRatio;

    public MinAspectRatioConstraint(double minAspectRatio) {
        this.minAspectRatio = minAspectRatio;
    }

    @Override
    public final String toString() {
        return StringFormatUtil.formatStrLocaleSafe("%s: minAspectRatio=%f", new Object[]{super.toString(), Double.valueOf(this.minAspectRatio)});
    }
}

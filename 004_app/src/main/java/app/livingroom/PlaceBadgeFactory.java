/*
 * Builds a square image component showing the blue solid checkmark drawable, and returns the
 * builder unbuilt so the caller can add more props before building it.
 */
package app.livingroom;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Image;

/** The check badge beside a recommended place that the viewer taps to confirm it. */
public final class PlaceBadgeFactory {
    /**
     * Both width and height use this value, so the badge is always a 24 by 24 dip square.
     */
    private static final float SIZE_DIP = 24.0F;

    private PlaceBadgeFactory() {
    }

    public static ComponentBuilderCBuilderShape0_0S0300000 create(ComponentContext c) {
        ComponentBuilderCBuilderShape0_0S0300000 builder = new ComponentBuilderCBuilderShape0_0S0300000(0);
        Image badge = new Image();
        badge.drawable = c.getAndroidContext().getDrawable(R.drawable.fbui_blue_solid_checkmark);
        builder.A0u(c, 0, 0, badge);
        builder.A02 = badge;
        builder.widthDip(SIZE_DIP);
        builder.heightDip(SIZE_DIP);
        return builder;
    }
}

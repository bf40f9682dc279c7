/*
 * A Litho component that mounts a GradientDrawable and paints it with the component's color and
 * corner radius. create wraps a fresh instance in a builder. The props are applied in onMount, not
 * when the drawable is made, so a drawable that is reused takes the current values.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;

/** A rectangle of one color with rounded corners (radius in pixels), filling its bounds. */
public final class RoundedRectComponent extends BaseComponent {
    /**
     * Used until radius is set, so each corner is rounded by 24 pixels by default.
     */
    public static final int DEFAULT_RADIUS_PX = 24;

    @Comparable(type = 3)
    public int color;
    @Comparable(type = 3)
    public int radius = DEFAULT_RADIUS_PX;

    public RoundedRectComponent() {
        super("RoundedRectComponent");
    }

    /** A builder of the rectangle; the component is in A00. */
    public static ComponentBuilderCBuilderShape0_0S0100000 create(ComponentContext c) {
        ComponentBuilderCBuilderShape0_0S0100000 builder = new ComponentBuilderCBuilderShape0_0S0100000(0);
        RoundedRectComponent rect = new RoundedRectComponent();
        builder.A0u(c, 0, 0, rect);
        builder.A00 = rect;
        return builder;
    }

    @Override
    public Object createMountContent(Context context) {
        return new GradientDrawable();
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        // The content comes from createMountContent, which only makes GradientDrawables, so the
        // cast holds.
        GradientDrawable drawable = (GradientDrawable) content;
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
    }
}

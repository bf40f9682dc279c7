/*
 * Holds two default gradient colors and converts a post gradient direction into the
 * GradientDrawable orientation used to draw it.
 */
package app.livingroom;

import android.graphics.drawable.GradientDrawable;

import com.facebook.graphql.enums.GraphQLPostGradientDirection;

/**
 * Default gradient colors and the mapping from {@link GraphQLPostGradientDirection} to
 * {@link GradientDrawable.Orientation}.
 */
public final class GradientUtils {
    public static final int[] gradientColors = new int[] {
            -13947596,
            -15527149
    };

    /**
     * Maps by ordinal. Ordinals 1 to 5, 7 and 8 each get their own orientation, and 0, 6 and any
     * other ordinal fall to TOP_BOTTOM. A null direction throws NullPointerException at ordinal().
     */
    public static GradientDrawable.Orientation toOrientation(GraphQLPostGradientDirection gradientDirection) {
        switch (gradientDirection.ordinal()) {
            case 1:
                return GradientDrawable.Orientation.BL_TR;
            case 2:
                return GradientDrawable.Orientation.BOTTOM_TOP;
            case 3:
                return GradientDrawable.Orientation.BR_TL;
            case 4:
                return GradientDrawable.Orientation.LEFT_RIGHT;
            case 5:
                return GradientDrawable.Orientation.TL_BR;
            case 7:
                return GradientDrawable.Orientation.TR_BL;
            case 8:
                return GradientDrawable.Orientation.RIGHT_LEFT;
            default:
                return GradientDrawable.Orientation.TOP_BOTTOM;
        }
    }
}

package app.livingroom;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.facebook.graphql.enums.GraphQLPostGradientDirection;
import com.facebook.ipc.composer.model.richtext.ComposerRichTextStyle;
import com.google.common.base.Enums;

/** Text styles whose background runs from one color to another. */
public final class GradientStyleUtil {
    private GradientStyleUtil() {
    }

    /** A style with an end color besides its background color is a gradient. */
    public static boolean isGradient(ComposerRichTextStyle style) {
        return !StringUtil.isNullOrEmpty(style.backgroundColor) && !StringUtil.isNullOrEmpty(style.gradientEndColor);
    }

    /** The colors are "#rrggbb" strings; a direction no GraphQLPostGradientDirection names runs top to bottom. */
    public static GradientDrawable createGradientDrawable(String startColor, String endColor, String direction) {
        GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;
        if (direction != null) {
            GraphQLPostGradientDirection gradientDirection = Enums.getIfPresent(GraphQLPostGradientDirection.class, direction).orNull();
            if (gradientDirection != null) {
                orientation = GradientUtils.toOrientation(gradientDirection);
            }
        }
        return new GradientDrawable(orientation, new int[]{Color.parseColor(startColor), Color.parseColor(endColor)});
    }
}

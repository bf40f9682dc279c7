package app.livingroom;

import android.content.Context;

/**
 * Makes the builders of a badge's background layers: a rounded ring or a rounded fill.
 */
public final class BadgeDrawableSpecs {
    private BadgeDrawableSpecs() {
    }

    /** A ring when stroked, else a fill. */
    public static BadgeDrawableSpecBuilder newBuilder(Context context, boolean stroked) {
        return new BadgeDrawableSpecBuilder(context, !stroked);
    }

    /** A fill when filled, else a ring. */
    public static BadgeDrawableSpecBuilder newBuilderFilled(Context context, boolean filled) {
        return new BadgeDrawableSpecBuilder(context, filled);
    }
}

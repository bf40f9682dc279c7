package app.livingroom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * Makes the rounded shape of a message bubble. Corners are large, except those on the sender's
 * side that face a message of the same group, which are small.
 */
public final class BubbleBackground {
    public final float largeCornerRadius;
    public final float smallCornerRadius;

    public BubbleBackground(Context context) {
        this(context, DimensionUtil2.dpToPx(context, 18.0F), DimensionUtil2.dpToPx(context, 4.0F));
    }

    public BubbleBackground(Context context, float largeCornerRadius, float smallCornerRadius) {
        this.largeCornerRadius = largeCornerRadius;
        this.smallCornerRadius = smallCornerRadius;
    }

    public Drawable create(int color, boolean outgoing, Integer position, int strokeColor, int strokeWidth) {
        boolean joinsPrevious = position == GroupingPosition.WITH_PREVIOUS || position == GroupingPosition.WITH_BOTH;
        boolean joinsNext = position == GroupingPosition.WITH_NEXT || position == GroupingPosition.WITH_BOTH;
        float large = this.largeCornerRadius;
        float top = joinsPrevious ? this.smallCornerRadius : large;
        float bottom = joinsNext ? this.smallCornerRadius : large;
        // Radii in the order top-left, top-right, bottom-right, bottom-left, x and y each.
        float[] radii = outgoing
                ? new float[]{large, large, top, top, bottom, bottom, large, large}
                : new float[]{top, top, large, large, large, large, bottom, bottom};
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadii(radii);
        drawable.setColor(color);
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        return drawable;
    }
}

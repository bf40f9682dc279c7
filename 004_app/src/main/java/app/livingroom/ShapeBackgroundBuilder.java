package app.livingroom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

/**
 * The themed shape a pressable is drawn on: its outline, corner radius (dips) and colour mode. The
 * drawable it makes darkens while pressed.
 */
public final class ShapeBackgroundBuilder {
    // Rounded outlines that name no radius get this one.
    private static final int DEFAULT_ROUNDED_RADIUS = 8;

    public final ShapeType shape;
    public int cornerRadius;
    // Per-corner radii (dips: top-left, top-right, bottom-right, bottom-left); when set they replace cornerRadius.
    public int[] corners;
    public ColorMode colorMode;
    /** A fill colour that replaces the colour mode's; null keeps the mode's. */
    public Integer color;
    /** What the background is known by in tests and logs; null for none. */
    public String name;

    public ShapeBackgroundBuilder(ShapeType shape, ColorMode colorMode) {
        this.shape = shape;
        this.colorMode = colorMode;
    }

    public ShapeBackgroundBuilder cornerRadius(int dips) {
        this.cornerRadius = dips;
        return this;
    }

    public ShapeBackgroundBuilder colorMode(ColorMode colorMode) {
        this.colorMode = colorMode;
        return this;
    }

    public Drawable createDrawable(Context context) {
        int fill;
        switch (colorMode) {
            case DARK_MODE:
            case INVERSE:
                fill = 0xFF3A3B3C;
                break;
            case LIGHT_MODE:
                fill = 0xFFE4E6EB;
                break;
            default:
                fill = ColorResolver2.resolve(context, ColorToken.SECONDARY_BUTTON_BACKGROUND_FIX_ME);
                break;
        }
        if (color != null) {
            fill = color;
        }
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_pressed}, shapeOf(context, darker(fill)));
        states.addState(new int[0], shapeOf(context, fill));
        return states;
    }

    private GradientDrawable shapeOf(Context context, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        switch (shape) {
            case CIRCLE:
            case CIRCULAR:
                drawable.setShape(GradientDrawable.OVAL);
                break;
            default:
                int radius = cornerRadius;
                if (radius == 0 && (shape == ShapeType.ROUNDED || shape == ShapeType.ROUNDED_RECT)) {
                    radius = DEFAULT_ROUNDED_RADIUS;
                }
                drawable.setShape(GradientDrawable.RECTANGLE);
                float density = context.getResources().getDisplayMetrics().density;
                if (corners != null && corners.length == 4) {
                    float[] radii = new float[8];
                    for (int i = 0; i < 4; i++) {
                        radii[2 * i] = radii[2 * i + 1] = corners[i] * density;
                    }
                    drawable.setCornerRadii(radii);
                } else {
                    drawable.setCornerRadius(radius * density);
                }
                break;
        }
        return drawable;
    }

    private static int darker(int color) {
        return Color.argb(Color.alpha(color), Color.red(color) * 4 / 5, Color.green(color) * 4 / 5, Color.blue(color) * 4 / 5);
    }
}

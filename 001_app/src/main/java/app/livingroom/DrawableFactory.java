package app.livingroom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * Makes the app's icons. The icon art is not part of the app, so each icon is a placeholder: a
 * circle of the icon's size in a colour of its own, outlined for an outline style and filled
 * otherwise.
 */
public final class DrawableFactory {
    private static final DrawableFactory INSTANCE = new DrawableFactory();

    private DrawableFactory() {
    }

    public static DrawableFactory getInstance(InjectorLike injector) {
        return INSTANCE;
    }

    public static DrawableFactory get(InjectorLike injector) {
        return INSTANCE;
    }

    /**
     * The icon named by icon, drawn in the style of variant and the size of size. The three are
     * enums: ButtonStyle, ButtonPlacement and IconScale, or IconKind, IconStyle and IconSize.
     */
    public static Drawable createDrawable(Context context, Enum<?> icon, Enum<?> variant, Enum<?> size) {
        return draw(context, icon.ordinal(), variant, size);
    }

    /** The icon named name (as the templates name icons), drawn like the icons of a kind. */
    public static Drawable createIcon(Context context, String name, Enum<?> variant, Enum<?> size) {
        return draw(context, name.hashCode() & 0x7fffffff, variant, size);
    }

    private static Drawable draw(Context context, int iconKey, Enum<?> variant, Enum<?> size) {
        int sizePx = Math.round(dips(size) * context.getResources().getDisplayMetrics().density);
        float[] hsv = {(iconKey * 47L) % 360, 0.7f, 0.8f};
        int color = Color.HSVToColor(hsv);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setSize(sizePx, sizePx);
        if (variant.name().equals("OUTLINE")) {
            drawable.setStroke(Math.max(1, sizePx / 12), color);
        } else {
            drawable.setColor(color);
        }
        return drawable;
    }

    public static Drawable createIcon(Context context, Enum<?> icon, Enum<?> variant, Enum<?> size) {
        return createDrawable(context, icon, variant, size);
    }

    public static Drawable create(Context context, Enum<?> icon, Enum<?> variant, Enum<?> size) {
        return createDrawable(context, icon, variant, size);
    }

    public static Drawable getDrawable(Context context, Enum<?> icon, Enum<?> variant, Enum<?> size) {
        return createDrawable(context, icon, variant, size);
    }

    /** The icon as createDrawable makes it, tinted with tintColor. */
    public Drawable getIcon(Context context, Enum<?> icon, Enum<?> variant, Enum<?> size, int tintColor) {
        Drawable drawable = createDrawable(context, icon, variant, size);
        drawable.setTint(tintColor);
        return drawable;
    }

    /** The drawable the theme gives the attribute, or null. */
    public static Drawable fromAttribute(Context context, int attr) {
        TypedArray values = context.obtainStyledAttributes(new int[] {attr});
        try {
            return values.getDrawable(0);
        } finally {
            values.recycle();
        }
    }

    private static int dips(Enum<?> size) {
        String name = size.name();
        if (name.startsWith("SIZE_")) {
            return Integer.parseInt(name.substring(5));
        }
        switch (name) {
            case "SMALL":
                return 16;
            case "LARGE":
                return 32;
            default:
                return 24;
        }
    }
}

package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** A color a rich document style gives, or DEFAULT where the block keeps its own color. */
public final class ColorSpec {
    private static final int COLOR = "color".hashCode();
    public static final ColorSpec DEFAULT = new ColorSpec(0, true);

    public final int color;
    public final boolean isDefault;

    private ColorSpec(int color, boolean isDefault) {
        this.color = color;
        this.isDefault = isDefault;
    }

    public static ColorSpec of(int color) {
        return new ColorSpec(color, false);
    }

    /** The color a style's color model names, as a hex string; DEFAULT when it names none. */
    public static ColorSpec fromModel(GSTModelShape1S0000000 colorModel) {
        String value = colorModel == null ? null : colorModel.getString(COLOR);
        return value == null || value.isEmpty() ? DEFAULT : of(StyleUtils.parseColor(value));
    }
}

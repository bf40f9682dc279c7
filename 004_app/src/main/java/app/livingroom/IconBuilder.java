/*
 * Fluent setters fill the glyph, variant, size and color fields of IconBuilderBase and return this
 * builder for chaining. Drawing and tinting happen in the base class.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;

/** The icon builder the components create: glyph, style, size and color, each optional but the glyph. */
public class IconBuilder extends IconBuilderBase {

    public IconBuilder(ComponentContext context) {
        super(context);
    }

    public IconBuilder setIcon(Enum<?> icon) {
        this.icon = icon;
        return this;
    }

    /**
     * An icon kind is stored as the glyph itself, in the same field setIcon sets.
     */
    public IconBuilder setIconKind(ButtonStyle icon) {
        return setIcon(icon);
    }

    /**
     * setStyle and setVariant write the same variant field, so whichever runs last wins.
     */
    public IconBuilder setStyle(ButtonPlacement style) {
        this.variant = style;
        return this;
    }

    public IconBuilder setVariant(IconVariant variant) {
        this.variant = variant;
        return this;
    }

    public IconBuilder setSize(Enum<?> size) {
        this.size = size;
        return this;
    }

    public IconBuilder setColor(ColorToken color) {
        this.color = color;
        return this;
    }
}

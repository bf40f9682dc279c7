package app.livingroom;

/**
 * A text style of the design system by name and variant, as a text builder takes it.
 */
public final class TextVariantStyle {
    public final String name;
    public final Integer variant;

    private TextVariantStyle(String name, Integer variant) {
        this.name = name;
        this.variant = variant;
    }

    public static TextVariantStyle create(String name, Integer variant) {
        return new TextVariantStyle(name, variant);
    }
}

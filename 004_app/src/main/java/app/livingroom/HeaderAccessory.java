package app.livingroom;

import com.facebook.litho.Component;

/**
 * What a section header shows at its end: a text button, or an icon button in a box of the given
 * width in dips.
 */
public final class HeaderAccessory {
    // 0 lets the accessory take the width it measures.
    public final float widthDp;
    public final Component component;

    public HeaderAccessory(float widthDp, Component component) {
        this.widthDp = widthDp;
        this.component = component;
    }

    public static HeaderAccessory fromText(TextButton button) {
        return new HeaderAccessory(0.0f, button);
    }
}

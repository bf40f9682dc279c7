package app.livingroom;

import com.facebook.litho.ComponentContext;

/** The styles of segmented buttons, in the colors of the app's theme. */
public final class ButtonStyles {
    private ButtonStyles() {
    }

    public static SegmentedButtonStyle create(ComponentContext c) {
        return new SegmentedButtonStyle(ColorResolver.resolve(c.androidContext, ColorToken.VIEW_CHANGER_BACKGROUND));
    }
}

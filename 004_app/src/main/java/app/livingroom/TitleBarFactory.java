package app.livingroom;

import com.facebook.litho.ComponentContext;

public final class TitleBarFactory {
    /** A title bar showing title, with its back glyph. */
    public static TitleBarBuilder create(ComponentContext c, String title) {
        return new TitleBarBuilder(c, title);
    }
}

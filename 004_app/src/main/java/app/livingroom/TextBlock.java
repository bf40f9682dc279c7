package app.livingroom;

import com.facebook.litho.ComponentContext;

/**
 * A block of text in one of the app's text styles.
 */
public final class TextBlock {
    private TextBlock() {
    }

    public static TextBlockBuilder2 create(ComponentContext c) {
        return new TextBlockBuilder2(c);
    }
}

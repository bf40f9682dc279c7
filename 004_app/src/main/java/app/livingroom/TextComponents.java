/*
 * Hands out a new TextBuilder on each call; its buildComponent lays out the text block.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;

/** Starts the app's text blocks. */
public final class TextComponents {
    private TextComponents() {
    }

    public static TextBuilder create(ComponentContext c) {
        return new TextBuilder(c);
    }
}

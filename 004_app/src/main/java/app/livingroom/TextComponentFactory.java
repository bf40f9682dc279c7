package app.livingroom;

import com.facebook.litho.ComponentContext;

/** Starts an FDS text: its text, style, colour and layout are set on the builder. */
public final class TextComponentFactory {
    private TextComponentFactory() {
    }

    public static TextComponentBuilder create(ComponentContext c) {
        return new TextComponentBuilder(c);
    }
}

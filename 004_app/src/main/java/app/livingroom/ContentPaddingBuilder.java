package app.livingroom;

import com.facebook.litho.ComponentContext;

/** Collects the props of a ContentPadding: the text it adds to a card, or null for none. */
public final class ContentPaddingBuilder {
    public final ComponentContext context;
    public TextPadding padding;

    public ContentPaddingBuilder(ComponentContext context) {
        this.context = context;
    }
}

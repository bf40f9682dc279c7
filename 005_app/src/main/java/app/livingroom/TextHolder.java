package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

/**
 * Text that a rich document block was given directly rather than as a text model. The static
 * readers take either: a TextHolder, or a text model whose text is at the given index.
 */
public final class TextHolder implements PrivacyOptionSource {
    public final RelatedArticlesOptions info;

    public TextHolder(RelatedArticlesOptions info) {
        this.info = info;
    }

    public static String getText(Object source, int index) {
        if (source instanceof TextHolder) {
            return ((TextHolder) source).info.text;
        }
        return GSTModelShape1S0000000.A3O(source, index);
    }

    /** The link ranges of the text, read under a key of their own; none for a TextHolder. */
    public static ImmutableList getSpans(Object source) {
        if (source instanceof TextHolder) {
            return ImmutableList.of();
        }
        return GSTModelShape1S0000000.A20(source, "entity_ranges".hashCode());
    }
}

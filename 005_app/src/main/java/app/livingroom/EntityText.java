package app.livingroom;

import android.text.SpannableString;

import com.facebook.graphql.model.GraphQLTextWithEntities;

/**
 * The text of a text with entities, ready for spans to be set on it; null without text.
 */
public final class EntityText {
    private EntityText() {
    }

    public static CharSequence fromEntities(GraphQLTextWithEntities text) {
        if (text == null || text.getText() == null) {
            return null;
        }
        return new SpannableString(text.getText());
    }
}

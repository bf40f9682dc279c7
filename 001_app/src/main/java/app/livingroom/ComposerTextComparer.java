package app.livingroom;

import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.google.common.base.Objects;
import com.google.common.base.Strings;
import java.util.List;

/**
 * Reads the text of a composer's text-with-entities and tells whether two of them say the same:
 * the same text and the same entity ranges.
 */
public final class ComposerTextComparer {

    private ComposerTextComparer() {
    }

    /** The text, or null when there is no text. */
    public static String getText(GraphQLTextWithEntities textWithEntities) {
        return textWithEntities == null ? null : textWithEntities.getText();
    }

    /** The text as a comment is sent: the plain text, its entities left to the server. */
    public static String serialize(GraphQLTextWithEntities textWithEntities) {
        return getText(textWithEntities);
    }

    public static String toTextString(GraphQLTextWithEntities textWithEntities) {
        return getText(textWithEntities);
    }

    /** The text, or "" when there is none. */
    public static String toPlainText(GraphQLTextWithEntities textWithEntities) {
        return Strings.nullToEmpty(getText(textWithEntities));
    }

    /**
     * The text of a text-with-entities or of any text source (a TextModel or a model carrying a
     * text field), "" when there is none, so that callers may trim and compare it.
     */
    public static String getComparableText(Object text) {
        if (text == null) {
            return "";
        }
        if (text instanceof TextModel) {
            return Strings.nullToEmpty(((TextModel) text).getText());
        }
        if (text instanceof CharSequence) {
            return text.toString();
        }
        return Strings.nullToEmpty(GraphQLTextWithEntities.getTextOf((PrivacyOptionSource) text));
    }

    public static boolean isSame(GraphQLTextWithEntities a, GraphQLTextWithEntities b) {
        if (a == b) {
            return true;
        }
        if (a == null || b == null) {
            return false;
        }
        return Objects.equal(a.getText(), b.getText()) && areEqual(a.getEntityRanges(), b.getEntityRanges());
    }

    public static boolean areTextsEqual(GraphQLTextWithEntities a, GraphQLTextWithEntities b) {
        return isSame(a, b);
    }

    /** Whether two entity lists (or any two values) hold the same elements in the same order. */
    public static boolean areEqual(Object a, Object b) {
        if (a instanceof List && b instanceof List) {
            List listA = (List) a;
            List listB = (List) b;
            if (listA.size() != listB.size()) {
                return false;
            }
            for (int i = 0; i < listA.size(); i++) {
                if (!Objects.equal(listA.get(i), listB.get(i))) {
                    return false;
                }
            }
            return true;
        }
        return Objects.equal(a, b);
    }
}

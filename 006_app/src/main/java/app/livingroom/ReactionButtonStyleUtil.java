package app.livingroom;

import com.facebook.graphql.enums.GraphQLReactionCoreButtonGlyphAlignment;
import com.facebook.yoga.YogaEdge;

/**
 * How a reaction button lays out its glyph against its text, from the glyph alignment the server
 * gives: above the text (a column), below it (a reversed column), before it (a row) or after it
 * (a reversed row). An alignment it doesn't know puts the glyph above.
 */
public final class ReactionButtonStyleUtil {
    public enum Kind {
        COLUMN,
        COLUMN_REVERSE,
        ROW,
        ROW_REVERSE
    }

    private ReactionButtonStyleUtil() {
    }

    public static Kind getKind(GraphQLReactionCoreButtonGlyphAlignment alignment) {
        switch (alignment == null ? "" : alignment.name()) {
            case "BOTTOM":
                return Kind.COLUMN_REVERSE;
            case "LEFT":
                return Kind.ROW;
            case "RIGHT":
                return Kind.ROW_REVERSE;
            default:
                return Kind.COLUMN;
        }
    }

    /** The glyph's edge that faces the text, where the space between them goes. */
    public static YogaEdge getIconPadding(GraphQLReactionCoreButtonGlyphAlignment alignment) {
        switch (getKind(alignment)) {
            case COLUMN_REVERSE:
                return YogaEdge.TOP;
            case ROW:
                return YogaEdge.END;
            case ROW_REVERSE:
                return YogaEdge.START;
            default:
                return YogaEdge.BOTTOM;
        }
    }
}

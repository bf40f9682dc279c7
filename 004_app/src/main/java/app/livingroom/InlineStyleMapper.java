package app.livingroom;

import com.facebook.graphql.enums.GraphQLInlineStyle;

public final class InlineStyleMapper {
    /**
     * Returns Typeface style values for StyleSpan: 1 is bold, 2 is italic, and 0 is normal for
     * null or any other ordinal. Reordering the enum changes this mapping.
     */
    public static int getSpanFlagForStyle(GraphQLInlineStyle graphQLInlineStyle) {
        if (graphQLInlineStyle != null) {
            switch (graphQLInlineStyle.ordinal()) {
                case 2:
                    return 1;
                case 3:
                    return 2;
            }
        }
        return 0;
    }
}

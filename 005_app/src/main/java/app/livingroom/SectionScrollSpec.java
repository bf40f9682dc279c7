package app.livingroom;

import com.facebook.graphql.enums.GraphQLInstantArticleSectionStyle;

/** How a related-articles section scrolls: its section style and the width of one item. */
public final class SectionScrollSpec implements ScrollSpec {
    public final GraphQLInstantArticleSectionStyle sectionStyle;
    public final int itemWidthPx;

    public SectionScrollSpec(GraphQLInstantArticleSectionStyle sectionStyle, int itemWidthPx) {
        this.sectionStyle = sectionStyle;
        this.itemWidthPx = itemWidthPx;
    }
}

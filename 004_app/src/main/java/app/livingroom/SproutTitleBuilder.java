package app.livingroom;

import com.facebook.graphql.enums.GraphQLExtensibleSproutsItemType;

/** Builds a SproutTitle; the icon and its colour are resource ids, 0 for none. */
public final class SproutTitleBuilder {
    public int iconResId;
    public int iconColorResId;
    public String title;
    public String name;
    public ClickAction clickListener;
    public GraphQLExtensibleSproutsItemType itemType;
    public boolean highlighted;
    public ClickAction handler;

    public SproutTitle build() {
        return new SproutTitle(this);
    }
}

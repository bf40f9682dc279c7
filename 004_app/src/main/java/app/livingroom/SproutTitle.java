package app.livingroom;

import com.facebook.graphql.enums.GraphQLExtensibleSproutsItemType;

/**
 * The button of one composer sprout: icon, title, the name it is logged under, what a tap does,
 * and whether it is shown highlighted. handler is what a tap on its badge does; null for none.
 */
public final class SproutTitle {
    public final int iconResId;
    public final int iconColorResId;
    public final String title;
    public final String name;
    public final ClickAction clickListener;
    public final GraphQLExtensibleSproutsItemType itemType;
    public final boolean highlighted;
    public final ClickAction handler;

    public SproutTitle(SproutTitleBuilder builder) {
        this.iconResId = builder.iconResId;
        this.iconColorResId = builder.iconColorResId;
        this.title = builder.title;
        this.name = builder.name;
        this.clickListener = builder.clickListener;
        this.itemType = builder.itemType;
        this.highlighted = builder.highlighted;
        this.handler = builder.handler;
    }
}

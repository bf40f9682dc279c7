/*
 * Immutable description of one sprouts item, bundling its display fields and position with the
 * ClickAction it carries.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLExtensibleSproutsItemType;

public final class SproutsItem2 {
    public final SproutsItemStyle style;
    public final ClickAction action;
    public final boolean enabled;
    public final int position;
    public final String label;
    public final String subtitle;
    public final Integer iconResId;
    public final GraphQLExtensibleSproutsItemType itemType;

    /**
     * Arguments are stored as given with no checks, and their order differs from the field order,
     * so callers must follow the constructor's list.
     */
    public SproutsItem2(int position, Integer iconResId, String label, String subtitle, ClickAction action, SproutsItemStyle style, boolean enabled, GraphQLExtensibleSproutsItemType itemType) {
        this.position = position;
        this.label = label;
        this.subtitle = subtitle;
        this.action = action;
        this.iconResId = iconResId;
        this.style = style;
        this.enabled = enabled;
        this.itemType = itemType;
    }
}

package app.livingroom;

import com.facebook.graphql.enums.GraphQLLivingRoomStyle;

/**
 * What a living-room NUX shows, as its options set it: whether it is on, whether it shows a badge,
 * the room's style and its title.
 */
public final class NuxConfig {
    public final boolean enabled;
    public final boolean showBadge;
    public final GraphQLLivingRoomStyle style;
    public final String title;
    public final boolean flagOne;
    public final boolean flagTwo;

    public NuxConfig(ShoppingFormatOptions options) {
        this.enabled = options.enabled;
        this.showBadge = options.showBadge;
        this.style = options.style;
        this.title = options.title;
        this.flagOne = options.flagOne;
        this.flagTwo = options.flagTwo;
    }
}

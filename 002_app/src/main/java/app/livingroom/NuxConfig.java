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
    /** What the NUX points at, named in its text. */
    public final String anchor;
    public final boolean isEditMode;
    public final boolean fullscreen;
    /** Whether confirming the NUX is logged, with the source it was opened from. */
    public final boolean loggingEnabled;
    public final String source;
    // Whose NUX it is: a watch channel's, or else the room's host's or a viewer's.
    public final boolean isWatchChannel;
    public final boolean isHost;

    public NuxConfig(ShoppingFormatOptions options) {
        this.enabled = options.enabled;
        this.showBadge = options.showBadge;
        this.style = options.style;
        this.title = options.title;
        this.flagOne = options.flagOne;
        this.flagTwo = options.flagTwo;
        this.anchor = options.anchor;
        this.isEditMode = options.isEditMode;
        this.fullscreen = options.fullscreen;
        this.loggingEnabled = options.loggingEnabled;
        this.source = options.source;
        this.isWatchChannel = options.isWatchChannel;
        this.isHost = options.isHost;
    }
}

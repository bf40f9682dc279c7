/*
 * A mutable holder of a NUX's options; each field stays at Java's default, false or null, until a
 * caller sets it directly.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLLivingRoomStyle;

/**
 * Builds the options of a living-room NUX (NuxConfig).
 */
public final class ShoppingFormatOptions {
    public boolean enabled;
    public boolean showBadge;
    public GraphQLLivingRoomStyle style;
    public String title;
    public boolean flagOne;
    public boolean flagTwo;
    public String anchor;
    public boolean isEditMode;
    public boolean fullscreen;
    public boolean loggingEnabled;
    public String source;
    public boolean isWatchChannel;
    public boolean isHost;
}

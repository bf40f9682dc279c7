package app.livingroom;

import java.util.Locale;

/**
 * Where a friend request was sent from.
 */
public enum RequestSource {
    FRIEND_CENTER,
    TEXT;

    /** As logged: the lowercase name. */
    public final String value = name().toLowerCase(Locale.US);
}

package app.livingroom;

import java.util.Locale;

/** The JSON keys camera events file their values under. */
public final class MediaItemKeys {
    private MediaItemKeys() {
    }

    /** The key of a session id: its type's name in lower case, such as "inspiration_session_id". */
    public static String keyOf(SessionIdType type) {
        return type.name().toLowerCase(Locale.US);
    }
}

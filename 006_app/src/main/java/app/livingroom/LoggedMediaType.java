package app.livingroom;

import java.util.Locale;

/** The kind of media a camera event is about, as it logs it; UNKNOWN for any other kind. */
public enum LoggedMediaType {
    PHOTO,
    VIDEO,
    UNKNOWN;

    public final String mValue = name().toLowerCase(Locale.US);
}

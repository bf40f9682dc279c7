package app.livingroom;

import android.content.Context;

import java.util.Locale;

/**
 * A request for the strings file of one language: the locale, the app version the file belongs
 * to and the file format. checksum names the copy already on disk, once one is found.
 */
public final class LanguageRequest {
    public final int requestType;
    public final Context context;
    public final Locale languageTag;
    public final AppVersionInfo version;
    public final LanguageFileFormat fileType;
    public String checksum;
    private final String callerTag;

    public LanguageRequest(int requestType, Context context, Locale languageTag, AppVersionInfo version, LanguageFileFormat fileType, String checksum, String callerTag) {
        this.requestType = requestType;
        this.context = context;
        this.languageTag = languageTag;
        this.version = version;
        this.fileType = fileType;
        this.checksum = checksum;
        this.callerTag = callerTag;
    }

    /** The tag downloads for this request are made under; null when the caller gave none. */
    public final String getCallerTag() {
        return this.callerTag;
    }
}

package app.livingroom;

/**
 * The kinds of translation file the app loads: a downloaded language pack, named
 * locale-version-checksum.langpack, and the fbt pack fetched on demand.
 */
public enum LanguageFileFormat {
    LANGPACK("langpack"),
    FBT("fbt");

    /** The file name extension of this kind. */
    public final String mValue;

    LanguageFileFormat(String value) {
        this.mValue = value;
    }
}

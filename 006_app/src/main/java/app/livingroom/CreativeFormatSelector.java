package app.livingroom;

/** The picker's format toggle: the format the user has chosen for the selection. */
public final class CreativeFormatSelector {
    public CreativeFormat currentFormat;

    public final void setFormat(CreativeFormat format) {
        this.currentFormat = format;
    }
}

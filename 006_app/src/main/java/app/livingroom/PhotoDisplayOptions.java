/*
 * Immutable snapshot of the five display flags, copied from a PhotoDisplayOptionsBuilder when it
 * is built, so later changes to that builder do not reach it.
 */
package app.livingroom;

public final class PhotoDisplayOptions {
    public final boolean isInteractive;
    public final boolean isCastEnabled;
    public final boolean isZoomEnabled;
    public final boolean isScrollLocked;
    public final boolean isScrollEnabled;

    public PhotoDisplayOptions(PhotoDisplayOptionsBuilder builder) {
        this.isInteractive = builder.isInteractive;
        this.isCastEnabled = builder.isCastEnabled;
        this.isZoomEnabled = builder.isZoomEnabled;
        this.isScrollLocked = builder.isScrollLocked;
        this.isScrollEnabled = builder.isScrollEnabled;
    }
}

/*
 * Mutable flags for building PhotoDisplayOptions; every flag starts false except scrolling, which
 * starts enabled.
 */
package app.livingroom;

public final class PhotoDisplayOptionsBuilder {
    public boolean isScrollLocked;
    public boolean isCastEnabled;
    public boolean isInteractive;
    public boolean isZoomEnabled;
    public boolean isScrollEnabled = true;
}

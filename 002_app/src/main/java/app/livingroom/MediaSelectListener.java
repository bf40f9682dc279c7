/*
 * Holds the binder that created it; the picker view keeps this object as selectListener.
 */
package app.livingroom;

public final class MediaSelectListener {
    public final MediaHighlightBinder mediaHighlightBinder;

    public MediaSelectListener(MediaHighlightBinder mediaHighlightBinder) {
        this.mediaHighlightBinder = mediaHighlightBinder;
    }
}

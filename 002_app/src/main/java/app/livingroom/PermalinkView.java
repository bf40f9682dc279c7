package app.livingroom;

/** A title bar that can lie over a permalink's content and fade in as the content scrolls under it. */
public interface PermalinkView {
    /** The bar's height in pixels, the room the content leaves for it. */
    int getHeight();
}

package app.livingroom;

/** A browser extension that follows the pages the browser goes through; it follows them only while enabled. */
public abstract class TrackingExtension extends BrowserExtension {
    public boolean enabled = true;
}

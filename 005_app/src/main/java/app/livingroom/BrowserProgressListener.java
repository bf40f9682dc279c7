package app.livingroom;

/**
 * Told how far the in-app browser has got loading a page.
 */
public interface BrowserProgressListener {
    void onProgressChanged(boolean isDuplicate, boolean isFullHeight, boolean arg3, boolean arg4, int progress);
}

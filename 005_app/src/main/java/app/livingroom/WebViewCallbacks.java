package app.livingroom;

/**
 * Told of the load errors of a host's web view.
 */
public interface WebViewCallbacks {
    void onLoadError(String failingUrl, int errorCode, String description);
}

package app.livingroom;

/**
 * No-op base; subclasses override only the callbacks they need.
 */
public class DefaultPlaybackEventListener implements PageChangeCallback {
    public void onScrollProgress(int index, float yOffset, int referenceX) {
    }

    public void onScrollStateChanged(int progressStatusCode) {
    }

    public void onStateChanged(int state) {
    }
}

package app.livingroom;

/**
 * The fragment's entry in ImmersiveManager while it is shown: it carries the fragment's title bar
 * choice when the screen goes immersive.
 */
public final class ImmersiveCallback {
    public final ReactNativeFragment fragment;

    public ImmersiveCallback(ReactNativeFragment fragment) {
        this.fragment = fragment;
    }
}

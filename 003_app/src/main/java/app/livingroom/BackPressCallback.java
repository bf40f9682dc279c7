package app.livingroom;

/**
 * What a React instance calls when JavaScript leaves a back press to the host.
 */
public interface BackPressCallback {
    void invokeDefaultBackPress();
}

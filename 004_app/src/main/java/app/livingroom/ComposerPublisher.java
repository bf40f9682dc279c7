package app.livingroom;

/**
 * What the composer's sheets and rows hand a publish request to; it also hears the composer
 * fragment's lifecycle.
 */
public interface ComposerPublisher {
    void publish();

    void onPause();

    void onResume();

    void onStop();

    void onDestroy();
}

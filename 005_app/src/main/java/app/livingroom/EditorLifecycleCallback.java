package app.livingroom;

/**
 * Told when the avatar editor is paused, resumed or left with back.
 */
public interface EditorLifecycleCallback {
    void onBackPressed();

    void onPause();

    void onResume();
}

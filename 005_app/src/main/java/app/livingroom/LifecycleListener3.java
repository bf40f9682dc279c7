package app.livingroom;

/**
 * Told when a plugin is reset for another video.
 */
public interface LifecycleListener3 {
    void onReset();
}

package app.livingroom;

/**
 * Told when the activity hosting a React instance resumes, pauses or is destroyed.
 */
public interface HostLifecycleListener {
    void onHostResume();

    void onHostPause();

    void onHostDestroy();
}

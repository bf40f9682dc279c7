package app.livingroom;

/** Told when the surface it belongs to starts and stops. */
public interface LifecycleCallback {
    void onStart();

    void onStop();
}

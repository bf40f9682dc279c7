package app.livingroom;

/** Told once the shared preferences are initialized and any overrides are written. */
public interface PrefsInitListener {
    void onInitialized();
}

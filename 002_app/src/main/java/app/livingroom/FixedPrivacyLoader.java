package app.livingroom;

/** Loads the privacy a fixed broadcast target imposes and hands it to the loader's callback. */
public interface FixedPrivacyLoader {
    void load();
}

package app.livingroom;

/** Something that keeps its values in a bundle and lets them be put there by key. */
public interface KeyedBundleHolder {
    Object getBundle();

    void putInt(String key, int value);

    void putString(String key, String value);
}

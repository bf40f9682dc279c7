package app.livingroom;

/**
 * Reads values stored by key, answering the given default for a key that is absent.
 */
public interface KeyValueStore {
    int getInt(String key, int defaultValue);

    String getString(String key, String defaultValue);
}

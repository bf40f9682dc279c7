package app.livingroom;

/**
 * One named value of the WebRTC engine's configuration; a config handler finds it by its key.
 */
public interface ConfigEntry {
    String getKey();
}

package app.livingroom;

/** Logs that the user was exposed to the config value under a key. */
public interface ExposureLogger {
    void logExposure(long key);
}

package app.livingroom;

/** A setting read from the server config, refreshed when a newer version of the config arrives. */
public interface ConfigListener {
    int getMinVersion();

    void refreshConfig(int version);
}

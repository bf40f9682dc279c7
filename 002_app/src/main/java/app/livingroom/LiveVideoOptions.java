package app.livingroom;

/**
 * Which config gate a live-video check reads (configKey), with an optional second gate.
 */
public final class LiveVideoOptions {
    public long configKey;
    public long secondaryFlagId;
    public long id;

    public final void setConfigKey(long configKey) {
        this.configKey = configKey;
    }
}

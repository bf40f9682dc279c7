package app.livingroom;

/** Logs to the sink that the engine plays with the default media config or not. */
public final class DefaultMediaConfigEvent implements Runnable {
    public final PlaybackEventSink sink;
    public final boolean isDefault;

    public DefaultMediaConfigEvent(PlaybackEventSink sink, boolean isDefault) {
        this.sink = sink;
        this.isDefault = isDefault;
    }

    @Override
    public final void run() {
        sink.log("DEFAULT_MEDIA_CONFIG: %b", isDefault);
    }
}

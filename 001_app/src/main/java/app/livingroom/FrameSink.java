package app.livingroom;

/** Hears what goes wrong while a media pipeline records. */
public interface FrameSink {
    void onError(Throwable error);
}

package app.livingroom;

/** The live video a composer reports while capturing before its broadcast has a video. */
public final class LiveVideoDefaults {
    public static final StreamingConfig NO_MEDIA = new StreamingConfig(new BroadcastConfigBase());

    private LiveVideoDefaults() {
    }
}

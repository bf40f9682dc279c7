package app.livingroom;

/** The live video a composer reports while capturing before its broadcast has a video. */
public final class LiveVideoDefaults {
    public static final LiveVideo NO_MEDIA = new LiveVideo(null, null);

    private LiveVideoDefaults() {
    }
}

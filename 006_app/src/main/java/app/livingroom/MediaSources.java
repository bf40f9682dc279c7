package app.livingroom;

/** The names under which a media source code is logged. */
public final class MediaSources {
    private MediaSources() {
    }

    public static String toLogName(Integer mediaSource) {
        return "media_source_" + mediaSource;
    }
}

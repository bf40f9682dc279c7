package app.livingroom;

/** Names the preview of one video among the previews Watch keeps. */
public final class PreviewVideoKey {
    public final String videoId;

    public PreviewVideoKey(String videoId) {
        this.videoId = videoId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PreviewVideoKey && java.util.Objects.equals(videoId, ((PreviewVideoKey) other).videoId);
    }

    @Override
    public int hashCode() {
        return videoId == null ? 0 : videoId.hashCode();
    }
}

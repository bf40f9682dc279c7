package app.livingroom;

/**
 * Which video the living room is playing now, if any; a pre-roll may resume for the same video.
 */
public final class ActiveVideoTracker {
    public boolean isActive;
    public String videoId;

    public final synchronized void setActiveVideo(String videoId) {
        this.videoId = videoId;
        this.isActive = videoId != null;
    }

    public final synchronized void clear() {
        this.videoId = null;
        this.isActive = false;
    }
}

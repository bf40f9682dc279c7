package app.livingroom;

/**
 * The viewing session of one video that a video source opens for its controls: it runs until
 * stopped, and once released it can't run again.
 */
public class VideoSession {
    public String videoId;
    public boolean active = true;
    public boolean released;

    public final void setSessionId(String videoId) {
        this.videoId = videoId;
    }

    public final void stop() {
        this.active = false;
    }

    public final void release() {
        stop();
        this.released = true;
        this.videoId = null;
    }
}

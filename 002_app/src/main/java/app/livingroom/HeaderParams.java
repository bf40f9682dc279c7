package app.livingroom;

/**
 * What a channel feed's header is bound to: the video it introduces.
 */
public class HeaderParams {
    public final String videoId;

    public HeaderParams(String videoId) {
        this.videoId = videoId;
    }
}

package app.livingroom;

/** The values a VideoContext is made from: who and what device the player plays for. */
public final class VideoContextBuilder {
    public String userId;
    public String sessionId;
    public String deviceId;
}

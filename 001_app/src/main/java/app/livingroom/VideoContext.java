package app.livingroom;

import java.io.Serializable;

/** The settings of who and what device the player plays for, as read once from a builder. */
public final class VideoContext implements Serializable {
    private static final long serialVersionUID = 1L;

    public final String userId;
    public final String sessionId;
    public final String deviceId;

    public VideoContext(VideoContextBuilder builder) {
        this.userId = builder.userId;
        this.sessionId = builder.sessionId;
        this.deviceId = builder.deviceId;
    }
}

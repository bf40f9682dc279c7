package app.livingroom;

/** The policies a policy event can be about. */
public enum PolicyType {
    LIVE_VIDEO_POLICY
}

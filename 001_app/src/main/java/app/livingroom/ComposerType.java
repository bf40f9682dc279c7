package app.livingroom;

/** The kind of composer a post was written in, under the name analytics and publishing send for it. */
public enum ComposerType {
    UNKNOWN("unknown");

    public final String mAnalyticsName;

    ComposerType(String analyticsName) {
        this.mAnalyticsName = analyticsName;
    }

    @Override
    public String toString() {
        return mAnalyticsName;
    }
}

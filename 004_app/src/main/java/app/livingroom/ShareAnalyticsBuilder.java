package app.livingroom;

/** What a share is logged with: the surface it was started from and the kind of target it goes to. */
public final class ShareAnalyticsBuilder {
    public String surface;
    public ComposerTargetType shareTargetType;
}

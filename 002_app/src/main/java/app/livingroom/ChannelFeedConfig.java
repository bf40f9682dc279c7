package app.livingroom;

public class ChannelFeedConfig {
    public boolean isSaveEnabled;
    public ScopeSnapshot injector;
    public boolean isTwoButtonLayout;
    public boolean isOneButtonLayout;
    public boolean isPlayerCtaEnabled;
    public boolean useCustomIcon;
    public boolean isLinkCtaEnabled;
    /** Whether channel feed videos may play through Groot. No server key gives it: off until set. */
    public boolean isGrootEnabled;

    public boolean isSaveEnabled() {
        return isSaveEnabled;
    }

    public boolean isTwoButtonLayout() {
        return isTwoButtonLayout;
    }

    public boolean isOneButtonLayout() {
        return isOneButtonLayout;
    }

    /** Whether the channel feed player shows its own call to action button over the video. */
    public boolean isPlayerCtaEnabled() {
        return isPlayerCtaEnabled;
    }

    public boolean useCustomIcon() {
        return useCustomIcon;
    }

    /** Whether the video's link shows as a call to action when the player's own is off. */
    public boolean isLinkCtaEnabled() {
        return isLinkCtaEnabled;
    }

    public boolean isGrootEnabled() {
        return isGrootEnabled;
    }

    private static volatile ChannelFeedConfig sInstance;

    public static ChannelFeedConfig getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (ChannelFeedConfig.class) {
                if (sInstance == null) {
                    sInstance = new ChannelFeedConfig();
                }
            }
        }
        return sInstance;
    }
}

package app.livingroom;

public class ChannelFeedConfig {
    public boolean isSaveEnabled;
    public ScopeSnapshot injector;
    public boolean isTwoButtonLayout;
    public boolean isOneButtonLayout;

    public boolean isSaveEnabled() {
        return isSaveEnabled;
    }

    public boolean isTwoButtonLayout() {
        return isTwoButtonLayout;
    }

    public boolean isOneButtonLayout() {
        return isOneButtonLayout;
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

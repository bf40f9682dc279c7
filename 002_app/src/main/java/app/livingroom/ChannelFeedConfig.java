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
}

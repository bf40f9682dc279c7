package app.livingroom;

/** The paywall shown in an article carousel: whose paywall it is and the reading session it is shown in. */
public final class PaywallConfig {
    public String publisherId;
    public String sessionId;
}

package app.livingroom;

/**
 * The proxy a mobile lab test run sends the app's traffic through. Both stay null unless a lab run
 * sets them; then the network stacks use the proxy and trust the user-installed certificates.
 */
public final class MobileLabProxy {
    public static volatile String host;
    public static volatile String port;
}

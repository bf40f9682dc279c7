package app.livingroom;

/** Hands the browser's web views and page changes to a bridge session. */
public class BridgeSessionExtension extends BrowserExtension {
    public final BridgeSession session;

    public BridgeSessionExtension(BridgeSession session) {
        this.session = session;
    }
}

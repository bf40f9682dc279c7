package app.livingroom;

/**
 * The fragment that sent the connect mutation, for the callback that handles its result.
 */
public final class ConnectionCallbacks2 {
    public final InstagramConnectionFragment fragment;

    public ConnectionCallbacks2(final InstagramConnectionFragment fragment) {
        this.fragment = fragment;
    }
}

package app.livingroom;

/**
 * The connect button's listener given to the upsell component; the component's click handler
 * runs the connect flow of this fragment.
 */
public final class ConnectListener {
    public final InstagramConnectionFragment fragment;

    public ConnectListener(final InstagramConnectionFragment fragment) {
        this.fragment = fragment;
    }
}

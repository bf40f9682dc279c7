package app.livingroom;

import android.content.Context;

/**
 * Added where the network-status flag is on; one instance is shared by every list of a selector.
 */
public final class NetworkStatusPlugin extends RichVideoPlayerPlugin {
    public NetworkStatusPlugin(Context context) {
        super(context);
    }

    @Override
    public String getLogContextTag() {
        return "NetworkStatusPlugin";
    }
}

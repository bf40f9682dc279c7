package app.livingroom;

import com.facebook.pages.bizapp.config.model.BizAppConfigNode;
import com.google.common.collect.ImmutableList;

/**
 * Holds the business presences of the signed-in user, as the config server last gave them; none
 * until the server sends them.
 */
public final class BizAppConfigProvider {
    private static final BizAppConfigProvider INSTANCE = new BizAppConfigProvider();
    private volatile ImmutableList<BizAppConfigNode> nodes = ImmutableList.of();

    public static BizAppConfigProvider get() {
        return INSTANCE;
    }

    public static BizAppConfigProvider getInstance() {
        return INSTANCE;
    }

    public final ImmutableList getNodes() {
        return this.nodes;
    }

    /** The node with the given business presence id, or null when there is none. */
    public final BizAppConfigNode getNode(long id) {
        for (BizAppConfigNode node : this.nodes) {
            if (node.businessPresenceId == id) {
                return node;
            }
        }
        return null;
    }

    public final BizAppConfigNode getConfig(long id) {
        return getNode(id);
    }
}

/*
 * Holds a weak-keyed map; an entry goes once its key is no longer otherwise reachable.
 */
package app.livingroom;

import java.util.Map;
import java.util.WeakHashMap;

public final class ChannelFeedMapHolder {
    public final Map entries = new WeakHashMap();
}

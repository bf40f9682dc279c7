package app.livingroom;

import com.facebook.feed.model.ClientFeedUnitEdge;

/** Tells a fetched edge whose story the viewer has already seen from a new one. */
public final class EdgeFilter {
    private EdgeFilter() {
    }

    public static boolean isDuplicate(ClientFeedUnitEdge edge) {
        return edge.A0D.isSeen(edge);
    }
}

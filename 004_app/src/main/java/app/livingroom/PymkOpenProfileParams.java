package app.livingroom;

import com.fasterxml.jackson.databind.node.ArrayNode;

/** Asks a people-you-may-know list to open a person's profile: who, the tracking it is logged with, where from, and the nodes the unit's data is updated from first (none when null). */
public final class PymkOpenProfileParams {
    public final String userId;
    public final String trackingCode;
    public final String source;
    public final ArrayNode nodes;

    public PymkOpenProfileParams(String userId, String trackingCode, String source, ArrayNode nodes) {
        this.userId = userId;
        this.trackingCode = trackingCode;
        this.source = source;
        this.nodes = nodes;
    }
}

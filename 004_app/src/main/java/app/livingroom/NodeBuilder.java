package app.livingroom;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0100000;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;

/** Builds the tracking codes an item of a feed unit is logged with. */
public final class NodeBuilder {
    // The item's own tracking code has no key in any query of the app, so it stands under one of its own.
    private static final int TRACKING_KEY = "tracking".hashCode();

    private NodeBuilder() {
    }

    /** The unit's tracking codes, when it has any, followed by the item's own. */
    public static ArrayNode trackingCodes(GQLTypeModelWTreeShape1S0100000 item, FeedUnitMarker unit) {
        ArrayNode codes = new ArrayNode(JsonNodeFactory.instance);
        if (unit instanceof HasTrackingCodes) {
            ArrayNode unitCodes = ((HasTrackingCodes) unit).createTrackingCodes();
            if (unitCodes != null) {
                codes.addAll(unitCodes);
            }
        }
        String itemCode = item == null ? null : item.getString2(TRACKING_KEY, TRACKING_KEY);
        if (itemCode != null) {
            codes.add(itemCode);
        }
        return codes;
    }
}

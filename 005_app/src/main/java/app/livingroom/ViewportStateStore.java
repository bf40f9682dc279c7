package app.livingroom;

import com.facebook.graphql.model.FeedUnit;
import com.fasterxml.jackson.databind.node.ArrayNode;

/**
 * The viewport states of the feed's units, with the tracking codes their viewport logs carry.
 */
public final class ViewportStateStore {
    public final ViewportStateRegistry registry;

    public ViewportStateStore(InjectorContext injectorContext) {
        this.registry = ViewportStateRegistry.getInstance(injectorContext);
    }

    /** The tracking codes of props' unit, made once and kept in its viewport state. */
    public ArrayNode getTrackingNode(FeedProps props) {
        Object unit = props.feedUnit;
        ViewportState2 state = this.registry.getState(unit);
        if (state.trackingNode == null) {
            state.trackingNode = unit instanceof FeedUnit ? FeedTrackingCodes.getTrackingCodes((FeedUnit) unit) : null;
        }
        return state.trackingNode;
    }
}

package app.livingroom;

import com.facebook.graphql.model.FeedUnit;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;

/**
 * The tracking codes a feed unit is logged with. Given feed props, the nearest unit up the props
 * chain that has codes gives them; without any, the codes are an empty array.
 */
public final class TrackingCodesProvider {
    private static volatile TrackingCodesProvider sInstance;

    public static TrackingCodesProvider getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (TrackingCodesProvider.class) {
                if (sInstance == null) {
                    sInstance = new TrackingCodesProvider();
                }
            }
        }
        return sInstance;
    }

    public final ArrayNode getTrackingCodes(Object propsOrUnit) {
        if (propsOrUnit instanceof FeedProps) {
            for (FeedProps props = (FeedProps) propsOrUnit; props != null; props = props.parent) {
                ArrayNode codes = codesOf(props.value);
                if (codes != null && codes.size() > 0) {
                    return codes;
                }
            }
        } else {
            ArrayNode codes = codesOf(propsOrUnit);
            if (codes != null) {
                return codes;
            }
        }
        return new ArrayNode(JsonNodeFactory.instance);
    }

    private static ArrayNode codesOf(Object value) {
        return value instanceof FeedUnit ? FeedTrackingCodes.getTrackingCodes((FeedUnit) value) : null;
    }
}

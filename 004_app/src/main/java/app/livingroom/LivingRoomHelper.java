/*
 * Null-tolerant lookups on living room models and on player parameters.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

public final class LivingRoomHelper {
    public static GSTModelShape1S0000000 getFirstStoryItem(GSTModelShape1S0000000 model) {
        // Each hop yields null on a missing link, so one null check after two hops covers both.
        model = model == null ? null : model.A8R(1349);
        model = model == null ? null : model.A8R(1742);
        if (model == null) {
            return null;
        }
        ImmutableList items = model.A8g(330);
        if (items.isEmpty()) {
            return null;
        }
        return (GSTModelShape1S0000000) items.get(0);
    }

    public static boolean hasLivingRoomReplayItem(RichVideoPlayerParams commercialBreakParams) {
        // True only when the params exist and hold a non-null entry under the replay key.
        return commercialBreakParams != null && commercialBreakParams.get("LivingRoomReplayContentItemKey") != null;
    }
}

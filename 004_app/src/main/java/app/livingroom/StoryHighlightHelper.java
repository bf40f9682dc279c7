package app.livingroom;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentContext;

/**
 * Which suggested-group units a highlighted row shows, and the highlight it gets.
 */
public final class StoryHighlightHelper {
    private StoryHighlightHelper() {
    }

    /** A unit shows only with the group's id and name. */
    public static boolean isEligible(GSTModelShape1S0000000 unit) {
        return unit != null && unit.A8i(231) != null && unit.A8i(310) != null;
    }

    /** A highlight for a unit that carries the server's highlight photo; null for any other. */
    public static StoryHighlight createHighlight(ComponentContext c, CallerContext callerContext, GSTModelShape1S0000000 unit) {
        if (((TreeModel) unit).getModel(178851754, GSTModelShape1S0000000.class, 1391701887) == null) {
            return null;
        }
        return new StoryHighlight(callerContext, unit.A8i(231));
    }
}

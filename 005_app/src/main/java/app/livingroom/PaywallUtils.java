package app.livingroom;

import com.facebook.graphql.enums.GraphQLStonehengePaywallStyle;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.HashMap;
import java.util.Map;

/** Reads a Stonehenge paywall model: how the paywall shows, and the arguments of an offer's call. */
public final class PaywallUtils {
    private static final int PAYWALL_STYLE = 747901348;

    private PaywallUtils() {
    }

    /**
     * VISIBLE for an interstitial paywall, PARTIAL for an inline one (the article shows in part)
     * and HIDDEN for no model or any other style.
     */
    public static Integer getPaywallState(GSTModelShape1S0000000 model) {
        if (model == null) {
            return VisibilityState2.HIDDEN;
        }
        GraphQLStonehengePaywallStyle style = (GraphQLStonehengePaywallStyle) model.getEnumValue(PAYWALL_STYLE, GraphQLStonehengePaywallStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
        if (style == GraphQLStonehengePaywallStyle.INTERSTITIAL) {
            return VisibilityState2.VISIBLE;
        }
        if (style == GraphQLStonehengePaywallStyle.INLINE) {
            return VisibilityState2.PARTIAL;
        }
        return VisibilityState2.HIDDEN;
    }

    /** The offer's id and the entry point it was taken from, as an offer call sends them. */
    public static Map<String, String> getOfferArgs(GSTModelShape1S0000000 offerModel, String entryPoint) {
        Map<String, String> args = new HashMap<>();
        args.put("offer_id", offerModel.getId());
        args.put("entry_point", entryPoint);
        return args;
    }
}

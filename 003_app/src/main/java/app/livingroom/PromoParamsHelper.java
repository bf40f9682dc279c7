package app.livingroom;

/** The names the promo server knows the promo locations by. */
public final class PromoParamsHelper {
    public static String locationFor(Integer location) {
        if (VisibilityState.PROMO_ENTRY.equals(location)) {
            return "promo_entry";
        }
        if (VisibilityState.PROMOTIONS_TYPE_A.equals(location)) {
            return "promotions_type_a";
        }
        if (VisibilityState.PROMOTIONS_TYPE_B.equals(location)) {
            return "promotions_type_b";
        }
        return "default";
    }
}

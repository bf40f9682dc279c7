package app.livingroom;

public final class AdOverlayStyles {
    /**
     * A null str gives false, and num must be non-null because the switch unboxes it. Example: (2,
     * "opt_in") and (9, "black") both match.
     */
    public static final boolean isStyleMatch(Integer num, String str) {
        if (str != null) {
            String str2;
            switch (num) {
                case 1:
                    str2 = "incentive_message";
                    break;
                case 2:
                    str2 = "opt_in";
                    break;
                default:
                    str2 = "black";
                    break;
            }
            if (str2.equals(str)) {
                return true;
            }
        }
        return false;
    }
}

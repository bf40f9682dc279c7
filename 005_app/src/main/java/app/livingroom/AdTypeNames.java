/*
 * Maps ad type codes 1 to 5 to names, null to "null", and any other value to ATHENS.
 */
package app.livingroom;

public final class AdTypeNames {
    public static String toName(Integer adType) {
        if (adType == null) {
            return "null";
        }
        switch (adType) {
            case 1: return "INSTANT_ARTICLE";
            case 2: return "CAROUSEL_AD";
            case 3: return "CTA";
            case 4: return "NT";
            case 5: return "NONE";
            default: return "ATHENS";
        }
    }
}

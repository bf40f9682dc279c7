/*
 * Maps a promotion type number to its name string. Each of the values 1 to 10 has its own fixed
 * name, and any other value, including 0 or a negative, falls back to promote_website_module. A
 * null argument throws NullPointerException when it is unboxed.
 */
package app.livingroom;

public final class PromotionTypeNames {
    public static final String getName(Integer num) {
        switch (num.intValue()) {
            case 1:
                return "boosted_post_mobile";
            case 2:
                return "boosted_event_mobile";
            case 3:
                return "boosted_page_like_mobile";
            case 4:
                return "boosted_cta_mobile";
            case 5:
                return "boosted_website_mobile";
            case 6:
                return "boosted_local_awareness_mobile";
            case 7:
                return "CSPromotionsHub";
            case 8:
                return "RNPromotionsHub";
            case 9:
                return "AdCenterRedesign";
            case 10:
                return "boosted_fb_story";
            default:
                return "promote_website_module";
        }
    }
}

/*
 * Maps an upsell type code to a source label: 1 and 2 have their own labels, and any other value
 * gives "api". A null argument throws when the switch unboxes it.
 */
package app.livingroom;

public final class UpsellSourceMapper {
    public static String getUpsellSource(Integer upsellType) {
        switch (upsellType) {
            case 1:
                return "second_play_upsell";
            case 2:
                return "entry_point_upsell";
            default:
                return "api";
        }
    }
}

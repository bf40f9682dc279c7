package app.livingroom;

import com.google.common.collect.ImmutableSet;

import java.util.Locale;

/**
 * The features of the zero-rated (free data) mode that a carrier or the user can have on; each is
 * stored and sent under its lower-case name.
 */
public enum DialtoneFeature {
    ADVANCED_UPSELL_FOR_ALL_SHOW_AGAIN,
    AUTOFLEX,
    AUTOFLEX_BANNER,
    AUTOFLEX_ENABLE_UPSELL,
    DATA_EXHAUSTED,
    DIALTONE_MANUAL_SWITCHER_MODE,
    DIALTONE_TOGGLE_REDESIGN,
    FB4A_INDICATOR,
    FLEX_PLUS,
    PROMO_FOOTER_LINK,
    PROMO_FOOTER_SHOWN,
    PROMO_RECOMMENDATIONS,
    PROMPT,
    STANDARD_DATA,
    STATIC_MAP,
    VIDEO_PREFETCH_DISABLED,
    WEBVIEW_UPSELL_PRIMARY,
    WEBVIEW_UPSELL_SECONDARY,
    ZERO_BALANCE,
    ZERO_BALANCE_AUTO_SWITCH,
    ZERO_CARRIER_PAGE,
    ZERO_CMS_READ_FOR_FB4A,
    ZERO_DIALOG,
    ZERO_FUP_BLOCKED,
    ZERO_RATING;

    public final String prefString = name().toLowerCase(Locale.US);

    /** The feature stored under the name, or null for a name no feature has. */
    public static DialtoneFeature fromString(String name) {
        for (DialtoneFeature feature : values()) {
            if (feature.prefString.equals(name)) {
                return feature;
            }
        }
        return null;
    }

    /** The features the names stand for; names of no feature are left out. */
    public static ImmutableSet<DialtoneFeature> parse(Iterable<?> names) {
        ImmutableSet.Builder<DialtoneFeature> builder = ImmutableSet.builder();
        for (Object name : names) {
            DialtoneFeature feature = name == null ? null : fromString(name.toString().toLowerCase(Locale.US));
            if (feature != null) {
                builder.add(feature);
            }
        }
        return builder.build();
    }
}

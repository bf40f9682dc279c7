package app.livingroom;

import com.facebook.graphql.enums.GraphQLGraphSearchResultsDisplayStyle;

import java.util.EnumMap;
import java.util.Map;

/**
 * The callsite a search results query is logged under, by the style its results show in:
 * "android:" and the style's name in lower case, then "_search" (BLENDED gives
 * "android:blended_search").
 */
public final class CallsiteMapping {
    public static final Map<GraphQLGraphSearchResultsDisplayStyle, CallsiteMapping> byStyle = new EnumMap<>(GraphQLGraphSearchResultsDisplayStyle.class);

    static {
        for (GraphQLGraphSearchResultsDisplayStyle style : GraphQLGraphSearchResultsDisplayStyle.values()) {
            if (style != GraphQLGraphSearchResultsDisplayStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) {
                byStyle.put(style, new CallsiteMapping("android:" + style.name().toLowerCase(java.util.Locale.US) + "_search"));
            }
        }
    }

    public final String callsite;

    public CallsiteMapping(String callsite) {
        this.callsite = callsite;
    }
}

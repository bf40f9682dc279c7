/*
 * Builds three tag strings for an effects fetch: a fetch source label, a fetch type label and the
 * given query tag.
 */
package app.livingroom;

import java.util.Arrays;
import java.util.List;

public final class FetchTagsBuilder {
  /**
   * Source codes 1 to 7 and type codes 1 to 3 map to labels. For example, fetchSource 3 gives
   * "fetch_source:INSPIRATION_SWIPEABLE_EFFECTS_FETCHER" and fetchType 9 gives
   * "fetch_type:UNKNOWN". A source outside 1 to 7 falls through to EFFECTS_SECTION, while 7 itself
   * maps to UNKNOWN. Both Integers are unboxed in every comparison, so neither may be null.
   */
  public static List<String> buildEffectsTags(Integer fetchSource, Integer fetchType, String queryTag) {
    return Arrays.asList(
        StringUtil2.concat("fetch_source:",
            (fetchSource != 1
                ? fetchSource != 2
                    ? fetchSource != 3
                        ? fetchSource != 4
                            ? fetchSource != 5
                                ? fetchSource != 6
                                    ? fetchSource != 7
                                        ? "EFFECTS_SECTION"
                                        : "UNKNOWN"
                                    : "SMART_PREFETCH_WORKER"
                                : "PREFETCH_CONTROLLER"
                            : "MODE_EFFECT_FETCHER"
                        : "INSPIRATION_SWIPEABLE_EFFECTS_FETCHER"
                    : "INITIAL_EFFECTS_FETCH_CONTROLLER"
                : "FACECAST_PLUGIN")),
        StringUtil2.concat("fetch_type:",
            (fetchType != 1
                ? fetchType != 2
                    ? fetchType != 3
                        ? "UNKNOWN"
                        : "EFFECTS_SECTION_CONNECTION_FETCH"
                    : "FIRST_PAGE_OF_EFFECTS_FOR_CATEGORY"
                : "ALL_CATEGORIES")),
        StringUtil2.concat("query_type:", queryTag));
  }
}

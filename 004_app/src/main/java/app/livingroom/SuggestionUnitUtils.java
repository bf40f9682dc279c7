package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

/** Reads a discover suggestion unit: whether it can be shown and the suggestions it may show. */
public final class SuggestionUnitUtils {
    // The unit's list of suggestions, as the discover units read their lists.
    private static final int SUGGESTIONS = 2;
    // A suggestion's group, as the suggestion card reads it.
    private static final int GROUP = 105;
    // A node's id, as the units log it.
    private static final int ID = 108;

    private SuggestionUnitUtils() {
    }

    /** Whether unit is there and has suggestions to show. */
    public static boolean isValidModel(Object unit) {
        return unit != null && !GSTModelShape1S0000000.A20(unit, SUGGESTIONS).isEmpty();
    }

    /**
     * The unit's suggestions whose group this unit may suggest in the session: a group already
     * offered by another unit of the session is left out.
     */
    public static ImmutableList buildSuggestions(int position, EngageRequest request, Object unit, String sessionId, DiscoverSuggestionConfig config) {
        ImmutableList.Builder builder = ImmutableList.builder();
        String unitId = GSTModelShape1S0000000.A3O(unit, ID);
        for (Object suggestion : GSTModelShape1S0000000.A20(unit, SUGGESTIONS)) {
            Object group = suggestion instanceof GraphQLModel ? ((GraphQLModel) suggestion).A8h(GROUP) : null;
            if (group != null && config.isEligible(position, request, GSTModelShape1S0000000.A3O(group, ID), unitId, sessionId)) {
                builder.add(suggestion);
            }
        }
        return builder.build();
    }
}

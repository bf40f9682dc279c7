package app.livingroom;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

/**
 * Turns the places typeahead query result into its list of location models. A missing result,
 * value or list gives an empty list.
 */
public final class PlacesResultsFunction implements Function {
    private static final int LOCATIONS = "geo_locations".hashCode();

    @Override
    public final Object apply(Object obj) {
        GraphQLResultWrapper result = (GraphQLResultWrapper) obj;
        if (result == null || result.value == null) {
            return ImmutableList.of();
        }
        ImmutableList locations = ((GraphQLModel) result.value).getModelList(LOCATIONS, CtaTreeFactory.class, LOCATIONS);
        return locations == null ? ImmutableList.of() : locations;
    }
}

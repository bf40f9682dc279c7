package app.livingroom;

import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.model.GraphQLPlaceReviewFeedUnitItem;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape3S0100000;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class PlaceReviewHelper {
    private PlaceReviewHelper() {
    }

    /**
     * The place review unit's items (list 9) that can be shown: valid, with a place, and whose
     * place id is not in the unit's list of places already reviewed (list 11).
     */
    public static ImmutableList getReviewItems(GQLTypeModelWTreeShape3S0100000 unit) {
        List items = unit.getNodeList(9);
        List excludedIds = unit.getNodeList(11);
        ImmutableList.Builder builder = ImmutableList.builder();
        if (items == null) {
            return builder.build();
        }
        for (Object element : items) {
            GraphQLPlaceReviewFeedUnitItem item = (GraphQLPlaceReviewFeedUnitItem) element;
            GraphQLPage place = item == null ? null : item.getPlace();
            if (place != null && ImpressionValidator.isValid(item) && (excludedIds == null || !excludedIds.contains(place.getId()))) {
                builder.add(item);
            }
        }
        return builder.build();
    }
}

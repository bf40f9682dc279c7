/*
 * Builds a CategoryDetails from one category model, using a CategoryFilterParser both to parse the
 * filter list and to hold the model. Each field falls back to a default when the model or a nested
 * value is absent: a null name, the unset size-hint type and a scale of 1.0.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLAvatarCategorySizeHintType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

import java.util.Collections;

public final class CategoryModelParser {
    public static CategoryDetails parseCategoryDetails(GSTModelShape1S0000000 category) {
        double d = 1.0d;
        CategoryFilterParser categoryFilterParser = new CategoryFilterParser(category);
        // getCategoryFilters returns a list in every case, empty for a null model, so this stores
        // an immutable copy of the parsed filters.
        ImmutableList filters = ImmutableList.copyOf(categoryFilterParser.getCategoryFilters() != null ? categoryFilterParser.getCategoryFilters() : Collections.emptyList());
        CategoryDetails categoryDetails = new CategoryDetails();
        GSTModelShape1S0000000 model = categoryFilterParser.model;
        categoryDetails.name = model == null ? null : model.getStringValue(231);
        GraphQLAvatarCategorySizeHintType sizeHintType = categoryFilterParser.model == null ? GraphQLAvatarCategorySizeHintType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE : categoryFilterParser.model.getEnumValue(496406533, GraphQLAvatarCategorySizeHintType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
        // A null enum result is mapped to the same unset value that is used for a missing model.
        if (sizeHintType == null) {
            sizeHintType = GraphQLAvatarCategorySizeHintType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
        }
        categoryDetails.sizeHintType = sizeHintType;
        model = categoryFilterParser.model;
        // The scale is read from a model nested two levels deep. If the first level is absent, the
        // fallback path sets 1.0, and if the second is absent, d keeps its initial 1.0.
        if (model != null) {
            model = model.getModelValue(1186);
            if (model != null) {
                model = model.getModelValue(209);
                if (model != null) {
                    // Example: when both nested models are present and the stored value is 1.5,
                    // sizeHintScale becomes 1.5, and when either is missing it stays 1.0.
                    d = model.getDoubleValue(0);
                }
                categoryDetails.sizeHintScale = d;
                categoryDetails.filters = filters;
                return categoryDetails;
            }
        }
        d = 1.0d;
        categoryDetails.sizeHintScale = d;
        categoryDetails.filters = filters;
        return categoryDetails;
    }
}

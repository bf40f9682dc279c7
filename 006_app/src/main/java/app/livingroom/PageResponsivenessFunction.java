/*
 * Maps a GraphQL response model to a PageResponsivenessValue. It reads a nested model and takes
 * its timespan category, falling back to UNSET_OR_UNRECOGNIZED_ENUM_VALUE. It converts that
 * category with TimespanCategoryMapper and pairs it with a boolean read from the same nested
 * model.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLTimespanCategory;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.base.Function;

public final class PageResponsivenessFunction implements Function {
  @Override
  public final Object apply(Object input) {
    GraphQLModel model = (GSTModelShape1S0000000) input;
    if (model != null) {
        GSTModelShape1S0000000 recentTimeOfPageLikeResponsiveness = (GSTModelShape1S0000000) model.A4K(1533433723, GSTModelShape1S0000000.class, -1393226733);
        if (recentTimeOfPageLikeResponsiveness != null) {
            GraphQLTimespanCategory category = (GraphQLTimespanCategory) ((GraphQLModel) recentTimeOfPageLikeResponsiveness).A4P(-1137899203, GraphQLTimespanCategory.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
            // A missing model, nested model or category returns null, and
            // PageResponsivenessCallback then caches the default value instead.
            if (category != null) {
                Integer categoryValue = TimespanCategoryMapper.toCategoryValue(category);
                boolean isViewer = ((TreeJNI) recentTimeOfPageLikeResponsiveness).getBooleanValue(2081700067);
                return new PageResponsivenessValue(categoryValue, isViewer);
            }
        }
    }
    return null;
  }
}

/*
 * Maps a GraphQLTimespanCategory to a VisibilityState2 code by ordinal. Ordinals 2 to 6 give
 * TODAY, THIS_WEEK, THIS_MONTH, THIS_YEAR and ALL_TIME; every other ordinal gives UNKNOWN.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLTimespanCategory;

public final class TimespanCategoryMapper {
  public static Integer toCategoryValue(GraphQLTimespanCategory graphQLTimespanCategory) {
    Integer num;
    // Relies on the enum's declaration order, and a null argument throws here.
    switch (graphQLTimespanCategory.ordinal()) {
        case 2:
            num = VisibilityState2.TODAY;
            break;
        case 3:
            num = VisibilityState2.THIS_WEEK;
            break;
        case 4:
            num = VisibilityState2.THIS_MONTH;
            break;
        case 5:
            num = VisibilityState2.THIS_YEAR;
            break;
        case 6:
            num = VisibilityState2.ALL_TIME;
            break;
        default:
            num = VisibilityState2.UNKNOWN;
            break;
    }
    return num;
  }
}

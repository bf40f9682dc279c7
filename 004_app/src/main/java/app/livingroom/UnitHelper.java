package app.livingroom;

import com.facebook.graphql.model.GraphQLGroupsTopGYSJUnit;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** Reads a groups tab unit between its feed model and the tree model its components take. */
public final class UnitHelper {
    private static final int TOP_GYSJ_UNIT_TAG = -1217179118;

    private UnitHelper() {
    }

    /** The top groups-you-should-join unit the tree model holds; null for no model. */
    public static GraphQLGroupsTopGYSJUnit getContent(Object unit) {
        return ModelConverter.convert(unit, GraphQLGroupsTopGYSJUnit.class, TOP_GYSJ_UNIT_TAG);
    }

    /** The unit read as the general node shape; null for no unit. */
    public static GSTModelShape1S0000000 toTreeModel(GraphQLGroupsTopGYSJUnit unit) {
        return ModelConverter.convert(unit);
    }
}

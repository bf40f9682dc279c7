package app.livingroom;

import com.facebook.graphql.model.GraphQLGroupsTopGYSJUnit;

import java.util.List;

/** Whether a groups tab unit has anything to show. */
public final class UnitTypeUtil {
    private UnitTypeUtil() {
    }

    /** A top groups-you-should-join unit is shown when it suggests at least one group. */
    public static boolean isValid(GraphQLGroupsTopGYSJUnit unit) {
        if (unit == null) {
            return false;
        }
        List items = unit.getItems();
        return items != null && !items.isEmpty();
    }

    public static boolean isValidUnit(GraphQLGroupsTopGYSJUnit unit) {
        return isValid(unit);
    }
}

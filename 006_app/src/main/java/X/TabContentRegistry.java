/*
 * An EnumMap keeps one fragment per nav item type: put replaces any fragment stored for that type,
 * and get returns null for a type never put.
 */
package X;

import androidx.fragment.app.Fragment;

import com.facebook.graphql.enums.GraphQLPageAdminNavItemType;

import java.util.EnumMap;
import java.util.Map;

/** The content fragment made for each admin tab, by nav item type. */
public final class TabContentRegistry {
    private final Map<GraphQLPageAdminNavItemType, Fragment> fragments = new EnumMap<>(GraphQLPageAdminNavItemType.class);

    public final Fragment get(GraphQLPageAdminNavItemType navItemType) {
        return this.fragments.get(navItemType);
    }

    public final void put(GraphQLPageAdminNavItemType navItemType, Fragment fragment) {
        this.fragments.put(navItemType, fragment);
    }
}

/*
 * Turns a map from filter types to filter models into one call input whose list field 14 holds one
 * item per usable map entry.
 */
package app.livingroom;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.enums.GraphQLGroupUsersRequestsFilterType;
import com.facebook.groups.memberrequests.filters.bottomsheetdialog.MemberRequestFiltersModel;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.Map;

public final class MemberRequestFiltersInputs {
    public static GQLCallInputCInputShape1S0000000 buildFiltersInput(ImmutableMap<GraphQLGroupUsersRequestsFilterType, MemberRequestFiltersModel> srcMap) {
        ArrayList<GQLCallInputCInputShape1S0000000> filterInputs = new ArrayList<>();
        GQLCallInputCInputShape1S0000000 filtersInput = new GQLCallInputCInputShape1S0000000(138);
        // A null map yields an input with an empty list instead of failing.
        if (srcMap != null) {
            for (Map.Entry<GraphQLGroupUsersRequestsFilterType, MemberRequestFiltersModel> entry : srcMap.entrySet()) {
                // Entries with a null key or value are skipped, so the list can be shorter than
                // the map. For example, two entries where one has a null model give a one-item
                // list.
                if (!(entry == null || entry.getKey() == null || entry.getValue() == null)) {
                    GQLCallInputCInputShape1S0000000 filterInput = new GQLCallInputCInputShape1S0000000(137);
                    // Each item stores the type's toString as field 52 and a copy of the model's
                    // values as list field 13.
                    filterInput.setStringField(entry.getKey().toString(), 52);
                    filterInput.setListField(ImmutableList.copyOf(entry.getValue().values), 13);
                    filterInputs.add(filterInput);
                }
            }
        }
        filtersInput.setListField(filterInputs, 14);
        return filtersInput;
    }
}

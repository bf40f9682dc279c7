/*
 * Callbacks the filter components fire: onDismiss from the header tap, onFilterReset for an all
 * choice, and onFilterSelected with a one-value model.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLGroupUsersRequestsFilterType;
import com.facebook.groups.memberrequests.filters.bottomsheetdialog.MemberRequestFiltersModel;

public interface MemberRequestFilterListener {

   void onDismiss();

   void onFilterReset(GraphQLGroupUsersRequestsFilterType filterType);

   void onFilterSelected(GraphQLGroupUsersRequestsFilterType filterType, MemberRequestFiltersModel filtersModel);
}

/*
 * Bottom sheet dialog where an admin picks a sort ordering, a location or a filter value for the
 * member request list. A1J reads the state from the arguments bundle and creates its services.
 * onCreateView renders a Litho GroupMemberBottomSheetDialogComponent from that state, and picks
 * come back through FilterSelectionListener2 to onFilterSelected. onFilterSelected sends the pick
 * to filterListener or posts a LocationSelectedEvent, then dismisses. A location chosen in a
 * launched picker comes back through onActivityResult, which stores it in selectedFilter and
 * replays it as index -1. filterListener must be set before a pick is reported, because it is used
 * without a null check.
 */
package com.facebook.groups.memberrequests.filters.bottomsheetdialog;

import android.app.Activity;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

import app.livingroom.ActivityProvider;
import app.livingroom.ActivityResolver;
import app.livingroom.EventBus2;
import app.livingroom.FilterAdapterFactory;
import app.livingroom.FilterBundleParser;
import app.livingroom.FilterSelectionListener2;
import app.livingroom.GroupMemberBottomSheetDialogComponent;
import app.livingroom.IntentExtras;
import app.livingroom.ListUtils;
import app.livingroom.ListenerDialogFragment;
import app.livingroom.LocationSelectedEvent;
import app.livingroom.MemberRequestFilterListener;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;
import app.livingroom.ViewFinder2;

import android.content.Intent;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.base.activity.FragmentChromeActivity;
import com.facebook.graphql.enums.GraphQLGroupUsersRequestsFilterImplementationType;
import com.facebook.graphql.enums.GraphQLGroupUsersRequestsFilterType;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.modelutil.TreeModelBuilder;
import com.facebook.graphservice.modelutil.TreeModelShape;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class FilterBottomActionSheetFragment extends ListenerDialogFragment {
    public String groupFeedId;
    public TreeModelShape selectedFilter;
    public ImmutableList orderings;
    public TreeModelShape selectedOrdering;
    public TreeModelShape possibleFilter;
    public ScopeSnapshot componentContext;
    public FilterAdapterFactory filterAdapterFactory;
    @FragmentChromeActivity
    public ActivityProvider activityLauncher;
    public ImmutableList locations;
    public String sheetTitle;
    public ImmutableMap filtersByType;
    public MemberRequestFilterListener filterListener;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.cloneInContext(new ContextThemeWrapper(getContext(), 2132411604)).inflate(2132214714, viewGroup, false);
        MemberRequestFiltersModel memberRequestFiltersModel = null;
        // The saved model for this filter type is looked up only for a CITY filter or a DROPDOWN
        // implementation. Otherwise it stays null.
        if (this.possibleFilter != null && (this.possibleFilter.getFilterType() == GraphQLGroupUsersRequestsFilterType.CITY || this.possibleFilter.getImplementationType() == GraphQLGroupUsersRequestsFilterImplementationType.DROPDOWN)) {
            memberRequestFiltersModel = (MemberRequestFiltersModel) this.filtersByType.get(this.possibleFilter.getFilterType());
        }
        FrameLayout frameLayout = (FrameLayout) ViewFinder2.findView(inflate, 2131299213);
        ComponentContext componentContext = new ComponentContext(getContext());
        LithoView lithoView = new LithoView(componentContext);
        GroupMemberBottomSheetDialogComponent groupMemberBottomSheetDialogComponent = new GroupMemberBottomSheetDialogComponent(componentContext.A09);
        Component component = componentContext.A04;
        if (component != null) {
            ((Component) groupMemberBottomSheetDialogComponent).A08 = component.A06;
        }
        groupMemberBottomSheetDialogComponent.fragment = this;
        groupMemberBottomSheetDialogComponent.pendingModel = this.possibleFilter != null ? memberRequestFiltersModel : null;
        groupMemberBottomSheetDialogComponent.secondaryOptions = this.locations;
        groupMemberBottomSheetDialogComponent.selectedFilter = this.selectedOrdering;
        MemberRequestFiltersModel appliedModel = null;
        // A value picked through the location picker takes priority. It becomes a model keyed by
        // its field 310 and holding one value, its field 543.
        if (this.selectedFilter != null) {
            appliedModel = new MemberRequestFiltersModel(this.selectedFilter.getString(310), Arrays.asList(new String[]{this.selectedFilter.getString(543)}));
        } else if (this.filtersByType != null && memberRequestFiltersModel != null) {
            // The pending value is shown as applied only when it is not one of the listed options
            appliedModel = memberRequestFiltersModel;
            // Example: if the saved values are ["x"] and some option in list 469 has 543 equal to
            // "x", appliedModel becomes null. Only the first saved value is compared.
            Iterator iterator = this.possibleFilter.getList(469).iterator();
            while (iterator.hasNext()) {
                if (((TreeModelShape) iterator.next()).getString(543).equals(ImmutableList.copyOf(memberRequestFiltersModel.values).get(0))) {
                    appliedModel = null;
                    break;
                }
            }
        }
        groupMemberBottomSheetDialogComponent.appliedModel = appliedModel;
        groupMemberBottomSheetDialogComponent.cityFilter = this.possibleFilter;
        groupMemberBottomSheetDialogComponent.primaryOptions = this.orderings;
        groupMemberBottomSheetDialogComponent.title = this.sheetTitle;
        // Picks made inside the component come back to onFilterSelected through this listener.
        groupMemberBottomSheetDialogComponent.filterListener = new FilterSelectionListener2(this);
        ComponentTree.Builder treeBuilder = ComponentTree.create(componentContext, groupMemberBottomSheetDialogComponent);
        treeBuilder.incrementalMount = false;
        lithoView.setComponentTree(treeBuilder.build());
        // The container is cleared first, so it holds only this LithoView.
        frameLayout.removeAllViews();
        frameLayout.addView(lithoView);
        return inflate;
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        // Ignored unless the result is RESULT_OK, carries data and answers request code 1975.
        if (i2 != Activity.RESULT_OK || intent == null || i != 1975) {
            return;
        }
        String stringExtra = intent.getStringExtra("member_request_location_picker_location_name");
        String stringExtra2 = intent.getStringExtra("member_request_location_picker_location_id");
        // Builds a GroupPendingMembersFilterGenericValue tree holding the picked location's name
        // and id, and it replaces selectedFilter.
        TreeModelBuilder treeBuilder = (TreeModelBuilder) ((GraphQLServiceFactory) ServiceLocator.getService(1, 34008, this.componentContext)).newTreeBuilder("GroupPendingMembersFilterGenericValue", TreeModelBuilder.class, -944151006);
        treeBuilder.setStringField(stringExtra, 28);
        treeBuilder.setStringField(stringExtra2, 44);
        this.selectedFilter = (TreeModelShape) ((TreeBuilderJNI) treeBuilder).getResult(TreeModelShape.class, -944151006);
        // -1 stands for no list index. So only the CITY branch of onFilterSelected acts on it, by
        // reporting selectedFilter. With orderings or locations present, nothing is reported.
        onFilterSelected(-1);
        dismiss();
    }

    @Override
    public final void A1J(Bundle bundle) {
        super.A1J(bundle);
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.componentContext = new ScopeSnapshot(2, serviceLocator);
        this.filterAdapterFactory = FilterAdapterFactory.create(serviceLocator);
        this.activityLauncher = ActivityResolver.create(serviceLocator);
        // The list read under "group_all_orderings" becomes locations, the component's secondary
        // options. The orderings come from possibleFilter.
        List integerArrayList = IntentExtras.getList(this.A0H, "group_all_orderings");
        this.filtersByType = FilterBundleParser.parse(this.A0H);
        this.possibleFilter = (TreeModelShape) IntentExtras.getParcelable(this.A0H, "group_possible_filters");
        this.selectedOrdering = (TreeModelShape) IntentExtras.getParcelable(this.A0H, "group_selected_ordering");
        this.sheetTitle = this.A0H.getString("group_filters_bottom_sheet_title");
        this.groupFeedId = this.A0H.getString("group_feed_id");
        // Without a possible filter, orderings stays null, and onFilterSelected then checks
        // locations or the CITY case instead.
        if (this.possibleFilter != null) {
            this.orderings = this.possibleFilter.getModelList(-1961504496, TreeModelShape.class, -1647366850);
        }
        if (integerArrayList != null) {
            this.locations = ImmutableList.copyOf(integerArrayList);
        }
    }

    /**
     * i is an index into the list that was shown: -2 means reset and -1 means no new index.
     * Branches are tried in order: orderings, then locations, then CITY. Example: with three
     * orderings and i = 1, the model is built from orderings[1] and reported under
     * possibleFilter's type.
     */
    public final void onFilterSelected(int i) {
        MemberRequestFiltersModel memberRequestFiltersModel;
        if (ListUtils.isNotEmpty(this.orderings)) {
            if (i == -2) {
                this.filterListener.onFilterReset(this.possibleFilter.getFilterType());
            } else if (i != -1) {
                memberRequestFiltersModel = new MemberRequestFiltersModel(((TreeModelShape) this.orderings.get(i)).getString(310), Arrays.asList(new String[]{((TreeModelShape) this.orderings.get(i)).getString(543)}));
                this.filterListener.onFilterSelected(this.possibleFilter.getFilterType(), memberRequestFiltersModel);
            }
        } else if (ListUtils.isNotEmpty(this.locations)) {
            // A location goes to the event bus reached through filterAdapterFactory, not to
            // filterListener.
            if (i != -1) {
                ((EventBus2) this.filterAdapterFactory).post(new LocationSelectedEvent((TreeModelShape) this.locations.get(i)));
            }
        } else if (GraphQLGroupUsersRequestsFilterType.CITY.equals(this.possibleFilter.getFilterType())) {
            TreeModelShape selectedValue = null;
            // A reset leaves selectedValue null, so nothing more is reported after onFilterReset.
            if (i == -2) {
                this.filterListener.onFilterReset(this.possibleFilter.getFilterType());
            } else if (i != -1) {
                selectedValue = (TreeModelShape) this.possibleFilter.getList(469).get(i);
            } else if (this.selectedFilter != null) {
                selectedValue = this.selectedFilter;
            }
            if (selectedValue != null) {
                MemberRequestFiltersModel memberRequestFiltersModel2 = new MemberRequestFiltersModel(selectedValue.getString(310), Arrays.asList(new String[]{selectedValue.getString(543)}));
                this.filterListener.onFilterSelected(this.possibleFilter.getFilterType(), memberRequestFiltersModel2);
            }
        }
        // The sheet closes in every branch, even when nothing was reported.
        dismiss();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Gravity 80 is Gravity.BOTTOM, and the layout is MATCH_PARENT wide and WRAP_CONTENT tall,
        // which pins the dialog along the bottom edge.
        this.dialog.getWindow().setGravity(80);
        this.dialog.getWindow().setLayout(-1, -2);
    }
}

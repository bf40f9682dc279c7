/*
 * Member-list screen for recently deactivated members, with loading done by the shared base
 * fragment. onCreateView sets the controller's deactivatedOnly flag once the base view exists.
 * setMembers copies non-null lists into the base adapter, and setOverlayVisible toggles the error
 * and progress views by group name. A16 releases only the controller's active data source, since
 * this class holds no event-bus subscriptions.
 */
package app.livingroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.facebook.inject.APAProviderShapeFactory;
import com.google.common.collect.ImmutableList;

public final class RecentlyDeactivatedListFragment extends MemberListBaseFragment {
    public static final String __redex_internal_original_name = "com.facebook.groups.memberlist.GroupRecentlyDeactivatedListFragment";

    public APAProviderShapeFactory fetchQueryProviderFactory;

    @Override
    public final void A16() {
        MemberListController listController = super.controller;
        MemberDataSource searchController = super.dataSource;
        // The active source is cleared only while it is still this fragment's, so a source set by
        // any other list stays in place.
        if (listController.activeDataSource == searchController) {
            listController.activeDataSource = null;
        }
        super.A16();
    }

    @Override
    public final void A1Z(boolean isVisibleToUser) {
        boolean z = false;
        // The superclass visibility handling runs before the fetch check; a null session leaves z
        // false and no fetch runs.
        super.A1Z(isVisibleToUser);
        if (super.menuVisible) {
            BaseFetchQuery searchSession = super.searchSession;
            if (searchSession != null && searchSession.getItems().isEmpty() && searchSession.complete) {
                z = true;
            }
        }
        if (z) {
            super.searchSession.fetch();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ServiceLocator mInjector = ServiceLocator.get(((Fragment) this).getContext());
        this.fetchQueryProviderFactory = new APAProviderShapeFactory(mInjector, 885);
    }

    @Override
    public final void setMembers(ImmutableList immutable_management_role_list) {
        // The superclass handles the list before the adapter is pointed at it.
        super.setMembers(immutable_management_role_list);
        boolean is_deactivated_list_populated = !StringUtil.isEmpty(super.groupName);
        MemberListAdapter list_adapter = super.adapter;
        // A non-empty group name replaces the adapter list without a redraw, and an empty name
        // replaces and redraws it; a null list leaves the adapter unchanged.
        if (is_deactivated_list_populated) {
            if (immutable_management_role_list != null) {
                list_adapter.members = immutable_management_role_list;
            }
        } else {
            if (immutable_management_role_list != null) {
                list_adapter.members = immutable_management_role_list;
                list_adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void setOverlayVisible(boolean visible) {
        int error_visibility;
        // A non-empty name with visible true only shows the error view (0). Any other case calls
        // the superclass, sets the spinner to 8 when visible or 0 when not, and hides the error
        // view with 8.
        if (!StringUtil.isEmpty(super.groupName) && visible) {
            error_visibility = 0;
        } else {
            super.setOverlayVisible(visible);
            int progress_visibility = visible ? 8 : 0;
            if (((Fragment) this).A0q() != null) {
                ((BaseFragment) this).findViewById(2131300990).setVisibility(progress_visibility);
            }
            error_visibility = 8;
        }
        if (((Fragment) this).A0q() != null) {
            ((BaseFragment) this).findViewById(2131298363).setVisibility(error_visibility);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater this_layout_inflater, ViewGroup container, Bundle bundle) {
        View return_view = super.onCreateView(this_layout_inflater, container, bundle);
        // Set after the superclass call, so it applies to the controller the base fragment holds;
        // nothing in this class sets it back to false.
        super.controller.deactivatedOnly = true;
        return return_view;
    }
}

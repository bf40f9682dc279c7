/*
 * Member-list screen for blocked members, with loading done by the shared base fragment. onCreate
 * sets the current-user provider and a query provider factory from the service locator. setMembers
 * copies each non-null list into the base adapter. setOverlayVisible switches between the error
 * view and the progress view depending on whether a group name is set.
 */
package app.livingroom;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.facebook.auth.annotations.LoggedInUser;
import com.facebook.inject.APAProviderShapeFactory;
import com.google.common.collect.ImmutableList;

/**
 * Member list of blocked members. Its subscribers are unregistered in A16.
 */
public final class BlockedListFragment extends MemberListBaseFragment {
    public static final String __redex_internal_original_name = "com.facebook.groups.memberlist.GroupBlockedListFragment";

    public APAProviderShapeFactory fetchQueryProviderFactory;

    public BlockedChangeSubscriber blockedChangeSubscriber;
    public BlockedUnblockSubscriber blockedUnblockSubscriber;

    @LoggedInUser
    public Provider currentUser;

    @Override
    public final void A16() {
        MemberListController listController = super.controller;
        MemberDataSource searchController = super.dataSource;
        // Cleared only if the active source is still this fragment's. The subscribers are
        // unregistered before the superclass teardown.
        if (listController.activeDataSource == searchController) {
            listController.activeDataSource = null;
        }
        ((GroupEventBus) listController.eventBus).unregister(this.blockedChangeSubscriber);
        ((GroupEventBus) listController.eventBus).unregister(this.blockedUnblockSubscriber);
        super.A16();
    }

    @Override
    public final void A1Z(boolean isVisibleToUser) {
        boolean z = false;
        // The superclass visibility handling runs before this fragment decides whether to fetch.
        super.A1Z(isVisibleToUser);
        if (super.menuVisible) {
            BaseFetchQuery searchSession = super.searchSession;
            if (searchSession != null && searchSession.getItems().isEmpty() && searchSession.complete) {
                z = true;
            }
        }
        // The fetch runs only when every check above held; a null session leaves z false.
        if (z) {
            super.searchSession.fetch();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ServiceLocator mInjector = ServiceLocator.get(((Fragment) this).getContext());
        this.currentUser = UserIdProviderFactory.create(mInjector);
        this.fetchQueryProviderFactory = new APAProviderShapeFactory(mInjector, 879);
    }

    @Override
    public final void setMembers(ImmutableList immutable_management_role_list) {
        // The superclass handles the list first, and the base adapter is then pointed at the same
        // list.
        super.setMembers(immutable_management_role_list);

        boolean is_blocked_list_populated = !StringUtil.isEmpty(super.groupName);
        MemberListAdapter list_adapter = super.adapter;
        // With a non-empty group name the adapter's list is replaced without a redraw; with an
        // empty name it is replaced and redrawn. A null list changes nothing in either branch.
        if (is_blocked_list_populated) {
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
        // Example: a non-empty name with visible true sets the error view to 0 (View.VISIBLE) and
        // leaves the superclass and spinner alone; any other case calls the superclass, sets the
        // spinner to 8 (GONE) when visible or 0 when not, and hides the error view with 8.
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
        // Both view lookups run only when A0q() returns non-null.
        if (((Fragment) this).A0q() != null) {
            ((BaseFragment) this).findViewById(2131298363).setVisibility(error_visibility);
        }
    }
}

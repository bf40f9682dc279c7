/*
 * Lists a group's members narrowed by an admin filter type. onFragmentCreate reads the group id
 * and filter type from the arguments, builds a SectionsController, checks both required props and
 * binds a GroupFilteredMemberListInput to this fragment. onCreateView takes its view from that
 * controller, and A18 picks a title from the filter type and enables search.
 */
package com.facebook.groups.memberlist.memberlistv2;

import app.livingroom.PropsBase;
import app.livingroom.GroupFilteredMemberListInput;
import app.livingroom.GroupFilteredMemberListInputBuilder;
import app.livingroom.ComponentFragment;
import app.livingroom.ComponentContext2;
import app.livingroom.SectionsController;
import app.livingroom.ServiceLocator;
import app.livingroom.TitleBarController;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.groups.memberlist.intent.GroupsMemberListForAdminFilterType;
import com.facebook.inject.APAProviderShape;
import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;

public final class GroupsFilteredMemberListFragment extends ComponentFragment {
    public GroupsMemberListForAdminFilterType filterType;
    public APAProviderShape provider;
    private SectionsController sectionsHost;
    private String groupFeedId;

    @Override
    public final String getAnalyticsName() {
        return "groups_blocked_member_list";
    }

    /**
     * sectionsHost must already exist from onFragmentCreate, or this dereferences null.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return this.sectionsHost.createView(getContext());
    }

    @Override
    public final void A18() {
        super.A18();
        if (getContext() != null) {
            TitleBarController titleBarController = (TitleBarController) findInterface(TitleBarController.class);
            GroupsMemberListForAdminFilterType groupsMemberListForAdminFilterType = this.filterType;
            int titleRes;
            // Only ordinals 1 and 2 have a title; any other value, including ordinal 0, throws
            // IllegalStateException, and a null filterType throws NullPointerException on
            // ordinal(). The switch runs before the null test on the controller, so an unsupported
            // type throws even when no title bar is reachable.
            switch (groupsMemberListForAdminFilterType.ordinal()) {
                case 1:
                    titleRes = 2131826492;
                    break;
                case 2:
                    titleRes = 2131826494;
                    break;
                default:
                    throw new IllegalStateException("Unexpected value: " + groupsMemberListForAdminFilterType);
            }
            if (titleBarController != null) {
                titleBarController.setTitle(titleRes);
                titleBarController.setSearchEnabled(true);
            }
        }
    }

    @Override
    public final void onFragmentCreate(Bundle bundle) {
        super.onFragmentCreate(bundle);
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.provider = new APAProviderShape(serviceLocator, 2108);
        this.groupFeedId = A0H.getString("group_feed_id");
        // getSerializable returns null for a missing key and the cast lets that null through; it
        // first fails in A18.
        this.filterType = (GroupsMemberListForAdminFilterType) A0H.getSerializable("group_member_filter_type");
        SectionsController controller = this.sectionsHost = this.provider.createController(A0t());
        Context context = getContext();
        ComponentContext2 scopedContext = new ComponentContext2(context);
        GroupFilteredMemberListInputBuilder builder = new GroupFilteredMemberListInputBuilder();
        GroupFilteredMemberListInput input = new GroupFilteredMemberListInput();
        builder.setProps(scopedContext, input);
        builder.props = input;
        builder.required.clear();
        String groupId = this.groupFeedId;
        builder.props.groupId = groupId;
        // Here groupId takes bit 1 and filterType bit 0. The check below is told there are two
        // required props and receives only the bits, so null values still pass it.
        builder.required.set(1);
        GroupsMemberListForAdminFilterType type = this.filterType;
        builder.props.filterType = type;
        builder.required.set(0);
        // Fails if a required prop was not set.
        PropsBase.checkRequiredProps(2, builder.required, builder.requiredPropNames);
        controller.bind(this, builder.props, LoggingConfiguration.A00("GroupsFilteredMemberListFragment").A00());
    }
}

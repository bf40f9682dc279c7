/*
 * Shows a group's invited members as a sections-driven list. onFragmentCreate builds a
 * SectionsController from the provider, fills a GroupMemberListInvitedInput with the group id from
 * the arguments, checks the required props and binds the controller to this fragment. onCreateView
 * then asks that controller for its view, so creation must come before view creation. A18 sets the
 * title and turns search on.
 */
package com.facebook.groups.memberlist.invited;

import app.livingroom.PropsBase;
import app.livingroom.GroupMemberListInvitedInput;
import app.livingroom.GroupMemberListInvitedInputBuilder;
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

import com.facebook.inject.APAProviderShape;
import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;

public final class GroupsInvitedMemberListFragment extends ComponentFragment {
    public APAProviderShape provider;
    private SectionsController sectionsHost;
    private String groupFeedId;

    @Override
    public final String getAnalyticsName() {
        return "groups_invited_members_list";
    }

    /**
     * sectionsHost is assigned in onFragmentCreate; reaching this first would dereference a null
     * controller.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return this.sectionsHost.createView(A0t());
    }

    @Override
    public final void A15() {
        super.A15();
    }

    @Override
    public final void A18() {
        super.A18();
        if (getContext() != null) {
            // findInterface can return null when no title bar controller is reachable, and then
            // the title is left unchanged.
            TitleBarController titleBarController = (TitleBarController) findInterface(TitleBarController.class);
            if (titleBarController != null) {
                titleBarController.setTitle(2131826493);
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
        // The controller is stored in sectionsHost for onCreateView and kept in a local for the
        // bind call at the end.
        SectionsController controller = this.sectionsHost = this.provider.createController(A0t());
        Context context = getContext();
        ComponentContext2 scopedContext = new ComponentContext2(context);
        GroupMemberListInvitedInputBuilder builder = new GroupMemberListInvitedInputBuilder();
        GroupMemberListInvitedInput input = new GroupMemberListInvitedInput();
        builder.setProps(scopedContext, input);
        builder.props = input;
        builder.required.clear();
        String groupId = this.groupFeedId;
        builder.props.groupId = groupId;
        // Bit 0 is set without looking at the value, and the check below receives only the bit
        // set, so a null groupFeedId still passes it.
        builder.required.set(0);
        // Fails if a required prop was not set.
        PropsBase.checkRequiredProps(1, builder.required, builder.requiredPropNames);
        controller.bind(this, builder.props, LoggingConfiguration.A00("GroupsInvitedMemberListFragment").A00());
    }
}

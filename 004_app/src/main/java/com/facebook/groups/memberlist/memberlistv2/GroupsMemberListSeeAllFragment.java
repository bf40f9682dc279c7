/*
 * Shows every member of one section of a group's member list. onFragmentCreate reads the group id
 * and section type from the arguments, builds a GroupMemberListFullSectionInput with both as
 * required props and binds it through the FriendListDataController. onCreateView gets the view
 * from that controller through a GroupsMemberListSeeAllViewFactory. A18 sets a title chosen by
 * section type and enables search.
 */
package com.facebook.groups.memberlist.memberlistv2;

import app.livingroom.CreationStore;
import app.livingroom.FriendListDataController;
import app.livingroom.GroupMemberListFullSectionInput;
import app.livingroom.GroupMemberListFullSectionInputBuilder;
import app.livingroom.ComponentFragment;
import app.livingroom.GroupsMemberListSeeAllViewFactory;
import app.livingroom.ComponentContext2;
import app.livingroom.PropsBase;
import app.livingroom.ServiceLocator;
import app.livingroom.TitleBarController;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.groups.memberlist.intent.GroupsMemberListMemberSectionType;
import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;

public final class GroupsMemberListSeeAllFragment extends ComponentFragment {
    public GroupsMemberListMemberSectionType sectionType;
    public CreationStore navigator;
    public FriendListDataController sectionBinder;
    public String groupFeedId;

    @Override
    public final String getAnalyticsName() {
        return "groups_member_list_see_all";
    }

    /**
     * sectionBinder is assigned in onFragmentCreate, which has to run before this.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return this.sectionBinder.createView(new GroupsMemberListSeeAllViewFactory(this));
    }

    @Override
    public final void A18() {
        int i;
        super.A18();
        GroupsMemberListMemberSectionType groupsMemberListMemberSectionType = this.sectionType;
        // Ordinals 0 through 3 each map to one title string; for ordinal 2 the title is
        // 2131828556. Any other ordinal throws, and a null sectionType throws
        // NullPointerException. The switch runs before the context check, so an unsupported type
        // throws even when there is no context.
        switch (groupsMemberListMemberSectionType.ordinal()) {
            case 0:
                i = 2131821576;
                break;
            case 1:
                i = 2131825598;
                break;
            case 2:
                i = 2131828556;
                break;
            case 3:
                i = 2131829179;
                break;
            default:
                throw new IllegalStateException("Section type not supported: " + groupsMemberListMemberSectionType);
        }
        if (getContext() != null) {
            TitleBarController titleBarController = (TitleBarController) findInterface(TitleBarController.class);
            if (titleBarController != null) {
                titleBarController.setTitle(i);
                titleBarController.setSearchEnabled(true);
            }
        }
    }

    @Override
    public final void onFragmentCreate(Bundle bundle) {
        super.onFragmentCreate(bundle);
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.sectionBinder = FriendListDataController.getInstance(serviceLocator);
        this.navigator = CreationStore.getInstance(serviceLocator);
        this.groupFeedId = A0H.getString("group_feed_id");
        // getSerializable returns null when "section_type" is missing. That null is carried into
        // the input and reaches ordinal() in A18.
        this.sectionType = (GroupsMemberListMemberSectionType) A0H.getSerializable("section_type");
        FriendListDataController binder = this.sectionBinder;
        Context context = getContext();
        ComponentContext2 scopedContext = new ComponentContext2(context);
        GroupMemberListFullSectionInputBuilder builder = new GroupMemberListFullSectionInputBuilder();
        GroupMemberListFullSectionInput input = new GroupMemberListFullSectionInput();
        builder.setProps(scopedContext, input);
        builder.props = input;
        builder.required.clear();
        String groupId = this.groupFeedId;
        builder.props.groupId = groupId;
        // groupId takes bit 0 and sectionType bit 1; the check below is told that two props are
        // required.
        builder.required.set(0);
        GroupsMemberListMemberSectionType type = this.sectionType;
        builder.props.sectionType = type;
        builder.required.set(1);
        // Fails if a required prop was not set.
        PropsBase.checkRequiredProps(2, builder.required, builder.requiredPropNames);
        // The logging tag is the class name written as a literal string, so renaming the class
        // leaves the tag unchanged.
        binder.bind(this, builder.props, LoggingConfiguration.A00("GroupsMemberListSeeAllFragment").A00());
    }
}

/*
 * Shows a single section of a group's membership as a full list. onFragmentCreate reads the group
 * id, section, tag type, admin type, fake-account and for-sale flags and badge name from the A0H
 * bundle. It builds memberListSpec from the group id and admin type, then initialises the
 * CreationStore and registers its adapter as a fragment listener. onCreateView renders a view from
 * that store, with MembersSectionCallbacks wrapping this fragment. A18 titles the bar by the
 * section's ordinal, defaulting to the same string the hosting activity uses as its title.
 */
package com.facebook.groups.memberlist;

import app.livingroom.AnalyticsNamed;
import app.livingroom.BaseFragment;
import app.livingroom.ColumnBuilder;
import app.livingroom.ComponentSpecFactory;
import app.livingroom.CreationStore;
import app.livingroom.FeedFetcher;
import app.livingroom.GroupMembersSection;
import app.livingroom.GroupAdminRoleController;
import app.livingroom.MembersSectionCallbacks;
import app.livingroom.MembersTitleBarController;
import app.livingroom.PopoverContent;
import app.livingroom.ServiceLocator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.graphql.enums.GraphQLGroupAdminType;
import com.facebook.graphql.enums.GraphQLGroupMemberTagType;
import com.facebook.inject.APAProviderShape;
import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;

import java.util.HashMap;
import java.util.Map;

public final class GroupsMembershipOneSectionFullListFragment extends BaseFragment implements PopoverContent, AnalyticsNamed {
    /**
     * One layout config shared by all instances and applied to every builder in onCreateView.
     */
    private static final ComponentSpecFactory defaultConfig = new ComponentSpecFactory();
    /**
     * Full class name, used to tag the logging configuration.
     */
    private static final String TAG = GroupsMembershipOneSectionFullListFragment.class.getName();
    public APAProviderShape providerShape;
    public CreationStore creationStore;
    public MembersTitleBarController titleBarController;
    public FeedFetcher feedFetcher;
    public String groupId;
    public GroupMembersSection section;
    public GroupAdminRoleController memberListSpec;
    private GraphQLGroupAdminType adminType;
    public GraphQLGroupMemberTagType tagType;
    private String badgeName;
    public boolean isForSaleGroup;
    public boolean isViewerFakeAccount;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The logging configuration is set on the store before the builder is created.
        this.creationStore.setLoggingConfig(LoggingConfiguration.A00(TAG).A00());
        CreationStore creationStore = this.creationStore;
        ColumnBuilder createBuilder = creationStore.createBuilder(new MembersSectionCallbacks(this));
        createBuilder.setLayoutConfig(defaultConfig);
        return creationStore.renderView(createBuilder.build());
    }

    @Override
    public final void A18() {
        super.A18();
        String string;
        // Example: ordinal 9 shows the badge_name argument instead of a string resource; ordinals
        // 0, 4, 6, 7, 8 and any above 10 use the default.
        switch (this.section.ordinal()) {
            case 1:
                string = A0n().getString(2131821576);
                break;
            case 2:
                string = A0n().getString(2131825598);
                break;
            case 3:
                string = A0n().getString(2131826758);
                break;
            case 5:
                string = A0n().getString(2131829179);
                break;
            case 9:
                string = this.badgeName;
                break;
            case 10:
                string = A0n().getString(2131830176);
                break;
            default:
                string = A0n().getString(2131827751);
                break;
        }
        this.titleBarController.setTitle(this, string, null);
    }

    @Override
    public final void onFragmentCreate(Bundle savedInstanceState) {
        super.onFragmentCreate(savedInstanceState);
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.creationStore = CreationStore.get(serviceLocator);
        this.titleBarController = MembersTitleBarController.get(serviceLocator);
        this.feedFetcher = new FeedFetcher(serviceLocator);
        this.providerShape = new APAProviderShape(serviceLocator, 886);
        this.groupId = this.A0H.getString("group_feed_id");
        this.feedFetcher.forFragment(this).setGroup(this.groupId);
        // Enum arguments are read as Serializable and cast; a missing key yields null.
        this.section = (GroupMembersSection) this.A0H.getSerializable("groups_members_tab_section_name");
        this.tagType = (GraphQLGroupMemberTagType) this.A0H.getSerializable("tag_type");
        this.adminType = (GraphQLGroupAdminType) this.A0H.getSerializable("group_admin_type");
        this.isViewerFakeAccount = this.A0H.getBoolean("groups_is_viewer_fake_account");
        // Needs groupId and adminType, so it comes after both are read.
        this.memberListSpec = this.providerShape.createMemberListSpec(this.groupId, this.adminType);
        this.isForSaleGroup = this.A0H.getBoolean("is_forsale_group");
        this.badgeName = this.A0H.getString("badge_name");
        // init runs before creationStore.adapter is added as a listener.
        this.creationStore.init(getContext());
        addFragmentListener(this.creationStore.adapter);
    }

    /**
     * Empty map when there are no arguments or no group_feed_id.
     */
    public final Map getLoggingParams() {
        HashMap hashMap = new HashMap<>();
        if (this.A0H != null && this.A0H.getString("group_feed_id") != null) {
            hashMap.put("group_id", this.A0H.getString("group_feed_id"));
        }
        return hashMap;
    }

    @Override
    public final String getAnalyticsName() {
        return "group_mall_membership_tabs";
    }
}

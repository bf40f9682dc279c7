/*
 * Builds the member list screen in onActivityCreate and commits the chosen fragment into its
 * container last. The fragment receives all intent extras as arguments. When the intent has a
 * group id and the layout has a title bar, the activity sets the title and back listener. For
 * members who are neither admin nor moderator, it also fetches the group theme and adds an
 * add-members button. A visit event is then logged with a source surface derived from the entry
 * point extra. The title bar reference is dropped in onActivityDestroy.
 */
package com.facebook.groups.memberlist;

import X._00J;
import androidx.fragment.app.FragmentTransaction;
import app.livingroom.AddMembersButtonClickListener;
import app.livingroom.AnalyticsEventBuilder;
import app.livingroom.TitleBarBackClickListener;
import app.livingroom.BaseFragment;
import app.livingroom.FeedFetcher;
import app.livingroom.GroupIconProvider;
import app.livingroom.GroupsEngagementLogger;
import app.livingroom.GroupsEntryPoint;
import app.livingroom.GroupsFeatureConfig;
import app.livingroom.GroupsFeatureConfigFactory;
import app.livingroom.ProfileHost;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;
import app.livingroom.StringUtil;
import app.livingroom.SurfaceType;
import app.livingroom.TitleBarButtonSpecBuilder;
import app.livingroom.TitleBarView;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.graphql.enums.EnumHelper;
import com.facebook.graphql.enums.GraphQLGroupAdminType;
import com.facebook.groups.color.controllers.GroupsThemeController;
import com.facebook.groups.memberlist.memberlistv2.GroupMemberListFragment;
import com.facebook.widget.titlebar.TitleBarButtonSpec;

import java.util.HashMap;
import java.util.Map;

/**
 * Hosts the member list. Admins and moderators get MembershipTabsFragment, and everyone else gets
 * GroupMemberListFragment.
 */
public class GroupMemberListHostingActivity extends FbFragmentActivity implements ProfileHost {
    public ScopeSnapshot injector;
    public FeedFetcher feedFetcher;
    public GroupsFeatureConfig featureConfig;
    public GroupIconProvider groupIconProvider;
    /**
     * Set from the layout in onActivityCreate and cleared in onActivityDestroy.
     */
    public TitleBarView titleBar;

    // Gives listener classes access to the default back handling of the activity
    public static void callSuperOnBackPressed(GroupMemberListHostingActivity activity) {
        activity.superOnBackPressed();
    }

    @Override
    public final void onActivityDestroy() {
        super.onActivityDestroy();
        this.titleBar = null;
    }

    @Override
    public final void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        ServiceLocator serviceLocator = ServiceLocator.get(this);
        this.injector = new ScopeSnapshot(1, serviceLocator);
        this.feedFetcher = new FeedFetcher(serviceLocator);
        this.groupIconProvider = new GroupIconProvider(serviceLocator);
        this.featureConfig = GroupsFeatureConfigFactory.get(serviceLocator);
        // Must come before findView so the title bar can be found in this layout.
        setContentView(2132214713);
        this.titleBar = (TitleBarView) findView(2131299673);
        Intent intent = getIntent();
        // An absent or unrecognised admin type string becomes UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
        // which selects GroupMemberListFragment below.
        GraphQLGroupAdminType adminType = (GraphQLGroupAdminType) EnumHelper.fromString(intent.getExtras().getString("group_admin_type"), GraphQLGroupAdminType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
        BaseFragment membersListFragment = (adminType == GraphQLGroupAdminType.ADMIN || adminType == GraphQLGroupAdminType.MODERATOR) ? new MembershipTabsFragment() : new GroupMemberListFragment();
        // The fragment gets the whole extras bundle, so it sees group_feed_id and the other keys
        // read here.
        membersListFragment.setArguments(intent.getExtras());
        Intent intent2 = getIntent();
        String string = intent2.getExtras().getString("group_feed_id");
        // Without a group id or a title bar, all title bar setup is skipped, but the fragment is
        // still added below.
        if (string != null && this.titleBar != null) {
            boolean booleanExtra = intent2.getBooleanExtra("groups_is_viewer_member", false);
            boolean booleanExtra2 = intent2.getBooleanExtra("work_group_allows_external_email_invites", false);
            boolean booleanExtra3 = intent2.getBooleanExtra("work_is_multi_company_group", false);
            String stringExtra = intent2.getStringExtra("group_visibility");
            // Parsed again from the same extra, so it equals adminType.
            GraphQLGroupAdminType graphQLGroupAdminType2 = (GraphQLGroupAdminType) EnumHelper.fromString(intent2.getExtras().getString("group_admin_type"), GraphQLGroupAdminType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
            this.titleBar.setTitle(getResources().getString(2131827751));
            this.titleBar.setBackButtonListener(new TitleBarBackClickListener(this));
            // Example: a member whose type is ADMIN gets the title and back button but no theme
            // fetch or add button; a non-member gets neither, whatever the type.
            if (booleanExtra && graphQLGroupAdminType2 != GraphQLGroupAdminType.ADMIN && graphQLGroupAdminType2 != GraphQLGroupAdminType.MODERATOR) {
                // The theme fetch is bound to the member list fragment, not to the activity.
                GroupsThemeController.fetchTheme(this.feedFetcher.forFragment(membersListFragment), string, this.titleBar, false);
                TitleBarButtonSpecBuilder titleBarButtonSpecBuilder = TitleBarButtonSpec.newBuilder();
                titleBarButtonSpecBuilder.icon = _00J.A03(this.groupIconProvider.context, 2131232768);
                titleBarButtonSpecBuilder.contentDescription = getResources().getString(2131827783);
                TitleBarButtonSpec build = titleBarButtonSpecBuilder.build();
                this.titleBar.setPrimaryButton(build);
                // The listener receives the activity twice, along with the multi-company flag,
                // external-invite flag, group id and visibility read above.
                this.titleBar.setActionButtonOnClickListener(new AddMembersButtonClickListener(this, booleanExtra3, booleanExtra2, string, stringExtra, this));
            }
        }
        Intent intent3 = getIntent();
        // Visit logging needs a non-empty group id and is checked independently of the title bar
        // branch.
        if (intent3 != null && !StringUtil.isNullOrEmpty(intent3.getExtras().getString("group_feed_id"))) {
            SurfaceType surfaceType = SurfaceType.UNKNOWN;
            // The instanceof test is also false for a missing extra, which leaves the surface
            // UNKNOWN.
            if (intent3.getSerializableExtra("groups_members_tab_entry_point") instanceof GroupsEntryPoint) {
                // Maps the entry point's position in its enum to the surface it was opened from
                switch (((GroupsEntryPoint) intent3.getSerializableExtra("groups_members_tab_entry_point")).ordinal()) {
                    case 1:
                        surfaceType = SurfaceType.ADMIN_HOME;
                        break;
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                        surfaceType = SurfaceType.MALL;
                        break;
                    case 8:
                        surfaceType = SurfaceType.NOTIFICATION;
                        break;
                    // Ordinals 0, 2, 3 and any above 8 keep UNKNOWN; reordering GroupsEntryPoint
                    // changes this mapping.
                    default:
                        break;
                }
            }
            GroupsEngagementLogger groupsEngagementLogger = (GroupsEngagementLogger) ServiceLocator.getService(0, 8836, this.injector);
            String string2 = intent3.getExtras().getString("group_feed_id");
            // logVisit may return null, in which case nothing is logged.
            AnalyticsEventBuilder visitEvent = GroupsEngagementLogger.logVisit(groupsEngagementLogger, surfaceType, SurfaceType.MEMBER_LIST_MAIN, string2);
            if (visitEvent != null) {
                visitEvent.log();
            }
        }
        // The chosen fragment is placed into the layout's container only after the title bar and
        // logging work.
        FragmentTransaction transaction = BJ3().A0g();
        transaction.A09(2131299672, membersListFragment);
        transaction.A03();
    }

    /**
     * Reads group_id, not group_feed_id as the rest of this activity does; the map is empty when
     * the intent or the extra is missing.
     */
    public final Map getLoggingParams() {
        Intent intent = getIntent();
        HashMap hashMap = new HashMap<>();
        if (intent != null) {
            String stringExtra = intent.getStringExtra("group_id");
            if (stringExtra != null) {
                hashMap.put("group_id", stringExtra);
            }
        }
        return hashMap;
    }

    public final String getAnalyticsName() {
        return "group_mall_member_list_hosting_activity";
    }

    /**
     * Runs the superclass's back handling directly, for callSuperOnBackPressed.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}

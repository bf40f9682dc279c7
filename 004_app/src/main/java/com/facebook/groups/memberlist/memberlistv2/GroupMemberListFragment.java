/*
 * Main member-list screen for one group. onFragmentCreate pulls its services from the
 * ServiceLocator, reads the group id, visibility and work-group flags from the A0H bundle, and
 * logs a visit whose source surface is derived from the entry point argument. It then binds a
 * GroupMemberListInput of group id and notification flag through the FriendListDataController.
 * onCreateView asks that same controller for the view through a GroupMemberListViewFactory, so
 * onFragmentCreate must run first.
 */
package com.facebook.groups.memberlist.memberlistv2;

import app.livingroom.StringTable;
import app.livingroom.AnalyticsEventBuilder;
import app.livingroom.CreationStore;
import app.livingroom.DrawableFactory;
import app.livingroom.ExperimentConfig;
import app.livingroom.FriendListDataController;
import app.livingroom.GatekeeperStore;
import app.livingroom.GroupMemberListInput;
import app.livingroom.GroupMemberListInputBuilder;
import app.livingroom.GroupMemberListViewFactory;
import app.livingroom.GroupsEngagementLogger;
import app.livingroom.GroupsEntryPoint;
import app.livingroom.ComponentFragment;
import app.livingroom.MainThreadExecutor;
import app.livingroom.MembershipIntentBuilder;
import app.livingroom.MembershipIntentBuilderFactory;
import app.livingroom.MobileConfigProvider;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ComponentContext2;
import app.livingroom.LayoutBuilder2;
import app.livingroom.ServiceLocator;
import app.livingroom.StringConstants3;
import app.livingroom.SurfaceType;
import app.livingroom.FeedFetcher;
import app.livingroom.TitleBarHolder3;
import app.livingroom.TitleBarProviderFactory;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;

public final class GroupMemberListFragment extends ComponentFragment {
    public MainThreadExecutor sectionConfig;
    public DrawableFactory membersRouter;
    public FeedFetcher themeControllerFactory;
    public MembershipIntentBuilder intentBuilder;
    /**
     * Serves the lazy GroupsEngagementLogger lookup made in onFragmentCreate.
     */
    public ScopeSnapshot lazyInjector;
    public CreationStore navigator;
    public GatekeeperStore viewerContext;
    public FriendListDataController sectionBinder;
    public TitleBarHolder3 eventLogger;
    public String groupFeedId;
    public String groupVisibility;
    public boolean workMultiCompanyGroup;
    public boolean allowsExternalEmailInvites;

    @Override
    public final String getAnalyticsName() {
        return StringConstants3.get(262);
    }

    /**
     * True only when the A0H bundle exists, its "source" string equals "notification" exactly, and
     * the experiment flag checked through viewerContext is on. A missing bundle or source gives
     * false, and so does "notification" with the flag off. viewerContext must already be set, so
     * this is called only after onFragmentCreate assigns it.
     */
    public static boolean isFromNotification(GroupMemberListFragment groupMemberListFragment) {
        Bundle arguments = groupMemberListFragment.A0H;
        return arguments != null && "notification".equals(arguments.getString("source")) && ((ExperimentConfig) groupMemberListFragment.viewerContext).isEnabled(282522948732453L);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return this.sectionBinder.createView(new GroupMemberListViewFactory(this));
    }

    @Override
    public final void onFragmentCreate(Bundle bundle) {
        super.onFragmentCreate(bundle);
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.lazyInjector = new ScopeSnapshot(2, serviceLocator);
        this.sectionBinder = FriendListDataController.getInstance(serviceLocator);
        this.membersRouter = DrawableFactory.getInstance(serviceLocator);
        this.sectionConfig = MainThreadExecutor.getInstance(serviceLocator);
        this.intentBuilder = MembershipIntentBuilderFactory.getInstance(serviceLocator);
        this.navigator = CreationStore.getInstance(serviceLocator);
        this.viewerContext = MobileConfigProvider.getInstance(serviceLocator);
        this.eventLogger = TitleBarProviderFactory.create(serviceLocator);
        this.themeControllerFactory = new FeedFetcher(serviceLocator);
        // A0H is dereferenced here without a null check. Both work flags default to false when
        // their keys are missing, while groupFeedId and groupVisibility become null.
        this.groupFeedId = A0H.getString("group_feed_id");
        this.allowsExternalEmailInvites = A0H.getBoolean("work_group_allows_external_email_invites", false);
        this.workMultiCompanyGroup = A0H.getBoolean("work_is_multi_company_group", false);
        this.groupVisibility = A0H.getString("group_visibility");
        // Map the entry point to the surface the visit is logged from.
        SurfaceType surfaceType = SurfaceType.UNKNOWN;
        // The instanceof test also rejects a missing argument, which leaves UNKNOWN. Ordinal 1
        // maps to ADMIN_HOME, ordinals 4 through 7 to MALL and 8 to NOTIFICATION; every other
        // ordinal stays UNKNOWN, so ordinal 6, for example, logs the visit from MALL. Reordering
        // the GroupsEntryPoint constants would change this mapping.
        if (A0H.get("groups_members_tab_entry_point") instanceof GroupsEntryPoint) {
            switch (((GroupsEntryPoint) A0H.get("groups_members_tab_entry_point")).ordinal()) {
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
                default:
                    break;
            }
        }
        GroupsEngagementLogger groupsEngagementLogger = (GroupsEngagementLogger) ServiceLocator.getLazy(1, 8836, this.lazyInjector);
        AnalyticsEventBuilder logVisit = GroupsEngagementLogger.logVisit(groupsEngagementLogger, surfaceType, SurfaceType.MEMBER_LIST_MAIN, this.groupFeedId);
        // logVisit may return null, and then no visit is logged.
        if (logVisit != null) {
            logVisit.log();
        }
        FriendListDataController binder = this.sectionBinder;
        Context context = getContext();
        ComponentContext2 scopedContext = new ComponentContext2(context);
        GroupMemberListInputBuilder builder = new GroupMemberListInputBuilder();
        GroupMemberListInput input = new GroupMemberListInput();
        builder.setProps(scopedContext, input);
        builder.props = input;
        builder.required.clear();
        String groupId = this.groupFeedId;
        builder.props.groupId = groupId;
        // groupId takes bit 0 and fromNotification bit 1; the check below is told there are two
        // required props and sees only these bits.
        builder.required.set(0);
        boolean fromNotification = isFromNotification(this);
        builder.props.fromNotification = fromNotification;
        builder.required.set(1);
        // Fails if a required prop was not set.
        LayoutBuilder2.checkRequired(2, builder.required, builder.requiredPropNames);
        // Binds the input under a logging tag taken from StringTable; the same controller later
        // supplies the view in onCreateView.
        binder.bind(this, builder.props, LoggingConfiguration.A00(StringTable.get(446)).A00());
    }
}

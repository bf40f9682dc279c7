/*
 * Hosts a tabbed member-list screen for one group. onFragmentCreate pulls its services from the
 * ServiceLocator, reads the group id and notification flag from the A0H bundle, sets up a theme
 * controller and starts a perf marker that onPause ends. onViewCreated binds the ViewPager and
 * PagerIndicator, gives the theme controller a ColorHost for this fragment, and queues a
 * background header query whose query and success callback both hold this fragment. A1I creates
 * the resume and lifecycle listeners that A18 registers and A19 unregisters, so A18 relies on A1I
 * having run first. openMembershipTab copies group flags into the intent builder and launches it.
 */
package com.facebook.groups.memberlist;

import app.livingroom.AnalyticsProvider;
import app.livingroom.BackgroundTaskManager;
import app.livingroom.ColorHost;
import app.livingroom.ContextProvider;
import app.livingroom.EventBus;
import app.livingroom.GatekeeperStore;
import app.livingroom.GraphServiceClient;
import app.livingroom.ComponentFragment;
import app.livingroom.IntentLauncher;
import app.livingroom.MembershipCallbacksImpl;
import app.livingroom.MembershipEventBus;
import app.livingroom.MembershipFetchSuccessCallback;
import app.livingroom.MembershipHeaderQuery;
import app.livingroom.MembershipIntentBuilder;
import app.livingroom.MembershipIntentBuilderFactory;
import app.livingroom.MembershipLifecycleListener;
import app.livingroom.MembershipResumeListener;
import app.livingroom.MembershipResumeListenerImpl;
import app.livingroom.MembershipTabsHandler;
import app.livingroom.MobileConfigProvider;
import app.livingroom.QplHolder;
import app.livingroom.ScopeSnapshot;
import app.livingroom.SectionsCallbacks;
import app.livingroom.SectionsProvider;
import app.livingroom.ServiceLocator;
import app.livingroom.TabsBinder;
import app.livingroom.ThemeColors;
import app.livingroom.FeedFetcher;
import app.livingroom.TitleBarView;
import app.livingroom.ToastMessage;
import app.livingroom.Toaster;
import app.livingroom.PagerIndicator;
import app.livingroom.TreeModel;
import app.livingroom.UserIdProvider;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.facebook.graphql.enums.GraphQLGroupCategory;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.groups.color.controllers.GroupsThemeController;
import com.facebook.inject.APAProviderShape;
import com.facebook.litho.LithoView;

public final class MembershipTabsFragment extends ComponentFragment {
    public Context mContext;
    public ViewPager mViewPager;
    public PagerIndicator mHeaderView;
    public GraphServiceClient tabController;
    /**
     * Treated as nullable by openMembershipTab, where each value derived from it falls back to
     * false or null when it or its field 511 sub-model is null.
     */
    public GSTModelShape1S0000000 groupModel;
    public QplHolder perfLogger;
    public FeedFetcher themeControllerFactory;
    public MembershipTabsHandler mTabsHandler;
    public MembershipEventBus eventBus;
    public TabsBinder tabsBinder;
    public MembershipIntentBuilder intentBuilder;
    public SectionsProvider sectionsProvider;
    public SectionsCallbacks sectionsCallbacks;
    public APAProviderShape memberProvider;
    public ScopeSnapshot lazyInjector;
    public LithoView mLithoView;
    public GatekeeperStore viewerContext;
    public BackgroundTaskManager queryRunner;
    /**
     * Read from the "group_feed_id" argument and passed to the theme controller and the intent
     * builder; null when that argument is absent.
     */
    public String groupFeedId;
    public String userId;
    public boolean notificationAction;
    /**
     * Set on both branches of onFragmentCreate; onViewCreated dereferences it without a null
     * check, so onFragmentCreate must run first.
     */
    private GroupsThemeController themeController;
    private MembershipLifecycleListener lifecycleListener;
    private MembershipResumeListener resumeListener;

    /**
     * Shows an error toast built from a string resource through the Toaster fetched lazily from
     * lazyInjector, then calls onBackPressed on what A0t() returns. It needs mContext and
     * lazyInjector, both set in onFragmentCreate.
     */
    public static void showErrorAndGoBack(MembershipTabsFragment fragment) {
        ((Toaster) ServiceLocator.getLazy(0, 17659, fragment.lazyInjector)).show(new ToastMessage(fragment.mContext.getResources().getString(2131826431)));
        fragment.A0t().onBackPressed();
    }

    // True when the group itself, or the group it belongs to, is in the college category.
    private static boolean isCollegeGroup(Object model) {
        boolean isCollege;
        // A null model counts as not college at every step instead of failing.
        if (model != null) {
            GraphQLGroupCategory category = GSTModelShape1S0000000.getGroupCategoryForTypes((TreeModel) model, -1039675844, 1719474650);
            if (category != null) {
                isCollege = category.equals(GraphQLGroupCategory.COLLEGE);
            } else {
                isCollege = false;
            }
        } else {
            isCollege = false;
        }
        // The parent is inspected only when the group's own category did not already match
        // COLLEGE.
        if (!isCollege) {
            boolean parentIsCollege;
            if (model != null) {
                GSTModelShape1S0000000 shape;
                Object parent;
                // Either of the two type ids checked here selects object field 141, and a model
                // that has neither falls back to field 142.
                if (GSTModelShape1S0000000.hasField(model, 1719474650)) {
                    shape = (GSTModelShape1S0000000) model;
                    parent = shape.getObjectField(141);
                } else {
                    boolean hasOtherType = GSTModelShape1S0000000.hasField(model, -1039675844);
                    shape = (GSTModelShape1S0000000) model;
                    if (!hasOtherType) {
                        parent = shape.getObjectField(142);
                    } else {
                        parent = shape.getObjectField(141);
                    }
                }
                // A missing parent yields false rather than an error.
                if (parent != null) {
                    parentIsCollege = GraphQLGroupCategory.COLLEGE.equals(GSTModelShape1S0000000.getGroupCategoryForType((TreeModel) parent,
                            -1345997492));
                } else {
                    parentIsCollege = false;
                }
            } else {
                parentIsCollege = false;
            }
            if (!parentIsCollege) {
                return false;
            }
        }
        return true;
    }

    /**
     * attachToRoot is false, so the container attaches the view itself; onViewCreated then finds
     * the pager and the indicator inside this layout.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        return layoutInflater.inflate(2132215114, viewGroup, false);
    }

    @Override
    public final String getAnalyticsName() {
        return "group_mall_membership_tabs";
    }

    /**
     * Paired with A19, which unregisters the same two listeners; both listeners are built in A1I.
     */
    @Override
    public final void A18() {
        super.A18();
        ((EventBus) this.eventBus).register(this.resumeListener);
        ((EventBus) this.eventBus).register(this.lifecycleListener);
    }

    @Override
    public final void A19() {
        super.A19();
        ((EventBus) this.eventBus).unregister(this.resumeListener);
        ((EventBus) this.eventBus).unregister(this.lifecycleListener);
    }

    /**
     * Each of the three objects is given this fragment, so each can reach its fields when called
     * later.
     */
    @Override
    public final void A1I(Bundle savedInstanceState) {
        super.A1I(savedInstanceState);
        this.sectionsCallbacks = new MembershipCallbacksImpl(this);
        this.resumeListener = new MembershipResumeListenerImpl(this);
        this.lifecycleListener = new MembershipLifecycleListener(this);
    }

    /**
     * Cancels the tasks queued through queryRunner, including the header fetch started in
     * onViewCreated, before the view references are cleared.
     */
    @Override
    public final void A16() {
        super.A16();
        this.queryRunner.cancelAll();
        this.mViewPager = null;
        this.mHeaderView = null;
        this.mLithoView = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.mViewPager = (ViewPager) findViewById(2131301000);
        this.mHeaderView = (PagerIndicator) findViewById(2131301001);
        // The ColorHost is stored on the controller before the theme is checked; a theme that is
        // already loaded colors the header right away, while a null theme leaves the header
        // uncolored here.
        GroupsThemeController groupsThemeController = this.themeController;
        ColorHost colorHost = new ColorHost(this);
        groupsThemeController.colorHost = colorHost;
        GSTModelShape1S0000000 theme = groupsThemeController.theme;
        if (theme != null) {
            colorHost.fragment.mHeaderView.setThemeColor(ThemeColors.getColor(theme));
        }
        // The header fetch runs in the background under this task key.
        this.queryRunner.runTask("fetch_memberlist_header_groups_membership_fragment", new MembershipHeaderQuery(this), new MembershipFetchSuccessCallback(this));
    }

    /**
     * Does nothing without a context. Otherwise every builder field is overwritten on each call:
     * adminCapability and memberListCapability become false and adminType null when groupModel or
     * its field 511 sub-model is missing. Both college fields receive the same isCollegeGroup
     * result, and the source is fixed to "membership_tab".
     */
    public final void openMembershipTab() {
        if (getContext() != null) {
            MembershipIntentBuilder membershipIntentBuilder = this.intentBuilder;
            GSTModelShape1S0000000 model = this.groupModel;
            if (model != null) {
                GSTModelShape1S0000000 membership = model.getModelField(511);
                if (membership != null && !membership.getBooleanField(178)) {
                    membership.getBooleanField(5);
                }
            }
            membershipIntentBuilder.adminCapability = this.groupModel != null && this.groupModel.getModelField(511) != null ? this.groupModel.getModelField(511).getBooleanField(5) : false;
            membershipIntentBuilder.groupId = this.groupFeedId;
            membershipIntentBuilder.adminType = this.groupModel != null && this.groupModel.getModelField(511) != null ? this.groupModel.getModelField(511).getStringField(2) : null;
            membershipIntentBuilder.memberListCapability = this.groupModel != null && this.groupModel.getModelField(511) != null ? this.groupModel.getModelField(511).getBooleanField(208) : false;
            membershipIntentBuilder.collegeGroup = isCollegeGroup(this.groupModel != null ? this.groupModel.getModelField(511) : null);
            membershipIntentBuilder.collegeTab = isCollegeGroup(this.groupModel != null ? this.groupModel.getModelField(511) : null);
            membershipIntentBuilder.context = getContext();
            membershipIntentBuilder.source = "membership_tab";
            IntentLauncher.launch(membershipIntentBuilder.build(), getContext());
        }
    }

    /**
     * Every dependency comes from the locator bound to the current context; lazyInjector serves
     * later lookups such as the Toaster in showErrorAndGoBack.
     */
    @Override
    public final void onFragmentCreate(Bundle bundle) {
        super.onFragmentCreate(bundle);
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.lazyInjector = new ScopeSnapshot(4, serviceLocator);
        this.mContext = ContextProvider.getContext(serviceLocator);
        this.eventBus = MembershipEventBus.getInstance(serviceLocator);
        AnalyticsProvider.getInstance(serviceLocator);
        this.memberProvider = new APAProviderShape(serviceLocator, 887);
        this.sectionsProvider = SectionsProvider.getInstance(serviceLocator);
        this.themeControllerFactory = new FeedFetcher(serviceLocator);
        this.queryRunner = BackgroundTaskManager.getInstance(serviceLocator);
        this.tabController = GraphServiceClient.getInstance(serviceLocator);
        this.userId = UserIdProvider.getUserId(serviceLocator);
        this.perfLogger = new QplHolder(serviceLocator);
        this.tabsBinder = new TabsBinder(serviceLocator);
        this.intentBuilder = MembershipIntentBuilderFactory.getInstance(serviceLocator);
        this.viewerContext = MobileConfigProvider.getInstance(serviceLocator);
        // A0H must be non-null here. getString yields null for a missing "group_feed_id" and
        // getBoolean yields false for a missing "notification_action".
        this.groupFeedId = A0H.getString("group_feed_id");
        this.notificationAction = A0H.getBoolean("notification_action");
        // Inside a GroupMemberListHostingActivity the controller fetches the theme and receives
        // that activity's title bar. Any other host only gets the group id set on the controller,
        // with no title bar.
        if (getContext() != null && getHostActivity() != null
                && getHostActivity() instanceof GroupMemberListHostingActivity) {
            TitleBarView titleBarView = ((GroupMemberListHostingActivity) getHostActivity()).titleBar;
            GroupsThemeController create = this.themeControllerFactory.forFragment(this);
            GroupsThemeController.fetchTheme(create, this.groupFeedId, titleBarView, false);
            this.themeController = create;
        } else {
            GroupsThemeController create2 = this.themeControllerFactory.forFragment(this);
            create2.setGroup(this.groupFeedId);
            this.themeController = create2;
        }
        A0H.get("groups_members_tab_entry_point");
        A0H.getString("group_admin_type");
        // Marker 20578306 is opened here and tagged with this class name; onPause ends the same
        // marker id with status 4.
        this.perfLogger.logger.markerStart(20578306);
        this.perfLogger.logger.markerAnnotate(20578306, "trace_tag", "MembershipTabsFragment");
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.perfLogger.logger.markerEnd(20578306, (short) 4);
    }
}

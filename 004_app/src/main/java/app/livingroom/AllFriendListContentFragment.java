/*
 * Hosts a Litho friend list for one profile and runs a performance marker and a result trace while
 * the list loads. A22 has to run first: it builds the service scope, the data controller and the
 * summary store, reads the profile id, sets isViewerProfile and binds the controller to the
 * matching props type. onViewCreated then mounts the component and the list section, and
 * onFilterChanged publishes a new query whenever the filter changes. AllFriendListRefresher reads
 * and changes the public fields lithoView, filterEmpty, profileId and visible through its
 * FragmentPerfListener.
 */
package app.livingroom;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.litho.LithoView;
import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;
import com.facebook.quicklog.QuickPerformanceLogger;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class AllFriendListContentFragment extends BaseFragment implements TabReselectListener, LoggableContent {
    public static final String __redex_internal_original_name = "com.facebook.friendlist.fragment.AllFriendListContentFragment";

    /**
     * Set once in A22. It decides the props type bound there, the section added in onViewCreated
     * and the query sent by onFilterChanged.
     */
    private boolean isViewerProfile;

    /**
     * Lets A1Z skip ending the marker on the first hide and end it on each later hide.
     */
    private boolean wasHidden;

    public FriendListDataController dataController;

    public FriendListSummaryStore syncHelper;

    public FriendListUpdateHandler updateHandler;

    /**
     * Scope for every ServiceLocator lookup in this class. It is assigned only in A22, so the
     * other methods depend on A22 having run first.
     */
    public ScopeSnapshot provider;
    public String profileId;
    /**
     * True when the current filter is null or empty. The refresher passes its negation as
     * hasFriends.
     */
    public boolean filterEmpty;
    /**
     * Assigned in onViewCreated and cleared in A16. The refresher checks it for null before
     * touching the view.
     */
    public LithoView lithoView;
    /**
     * Keeps A1Z and A22 from starting the marker more than once per instance. A16 ends the marker
     * only when this is set.
     */
    public boolean markerStarted;
    /** Set once the first load has ended the load marker, so it ends at most once. */
    public boolean ttrcMarkerEnded;
    public boolean needsRefresh;
    /**
     * Starts false and is flipped on every refresher run, so the first run shows the view.
     */
    public boolean visible;

    public AllFriendListContentFragment() {
        profileId = "";
        filterEmpty = true;
        markerStarted = false;
        wasHidden = false;
        needsRefresh = false;
        isViewerProfile = false;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2132214609, container, false);
    }

    /**
     * Ends the load marker and cancels any pending trace listener, but only if a marker was
     * started. It then drops lithoView before the superclass call, so refreshers that run later
     * find null and do nothing.
     */
    @Override
    public final void A16() {
        if (markerStarted) {
            ((QuickPerformanceLogger) ServiceLocator.getInstance(3, 41587, provider)).markerEnd(4063234, (short) 4);
            // Nulling the listener after cancelling it leaves nothing for a later call to cancel a
            // second time.
            GraphQLResultTracker tracker = (GraphQLResultTracker) ServiceLocator.getInstance(4, 8992, provider);
            PerformanceMarker marker = tracker.listener;
            if (marker != null) {
                marker.cancel();
                tracker.listener = null;
            }
        }
        this.lithoView = null;
        super.A16();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LithoView contentView = (LithoView) findViewById(2131299472);
        ComponentContext lithoContext = contentView.A0K;
        // The new component takes a value from the context's current component when one exists. It
        // also gets this fragment as its loggable content.
        FriendListComponent component = new FriendListComponent(lithoContext.A09);
        Component currentComponent = lithoContext.A04;
        if (currentComponent != null) {
            ((Component) component).A08 = currentComponent.A06;
        }
        component.loggableContent = this;
        contentView.setComponent(component);
        // The perf listener wraps this fragment so refreshers can reach its fields. The section
        // added next uses dataController from A22 and is the self variant when isViewerProfile is
        // true.
        updateHandler = new FragmentPerfListener(this);
        ((ViewGroup) findViewById(2131299455)).addView(isViewerProfile ? dataController.attachSection(new SelfFriendListSection(this)) : dataController.attachSection(new FriendListSection(this)));
        // This is a different LithoView from the one filled above. It is the view the refresher
        // shows, hides and re-renders.
        this.lithoView = (LithoView) findViewById(2131299459);
    }

    /**
     * On the first visible call it starts the marker and the result trace, unless A22 already
     * started them. Hide calls are handled below.
     */
    @Override
    public final void A1Z(boolean isVisibleToUser) {
        super.A1Z(isVisibleToUser);
        if (!isVisibleToUser) {
            // The first hide is only recorded; later hides end the load marker.
            if (!wasHidden) {
                wasHidden = true;
            } else {
                ((QuickPerformanceLogger) ServiceLocator.getInstance(3, 41587, provider)).markerEnd(4063234, (short) 4);
                // The null check skips cancelling when no listener is pending, for example on a
                // hide that follows one that already cleared it.
                GraphQLResultTracker tracker = (GraphQLResultTracker) ServiceLocator.getInstance(4, 8992, provider);
                PerformanceMarker marker = tracker.listener;
                if (marker != null) {
                    marker.cancel();
                    tracker.listener = null;
                    return;
                }
            }
        } else if (!markerStarted) {
            // Setting the flag before starting means a repeated visible call cannot start a second
            // marker.
            markerStarted = true;
            QuickPerformanceLogger logger = (QuickPerformanceLogger) ServiceLocator.getInstance(3, 41587, provider);
            logger.markerStart(4063234);
            GraphQLResultTracker tracker = (GraphQLResultTracker) ServiceLocator.getInstance(4, 8992, provider);
            tracker.beginTrace(4063240);
        }
    }

    /**
     * Sets up the scope, controller and store before any view exists, then binds the controller to
     * props built for this profile. onViewCreated and onFilterChanged depend on the fields set
     * here.
     */
    @Override
    public final void A22(Bundle savedInstanceState) {
        super.A22(savedInstanceState);
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        provider = new ScopeSnapshot(6, serviceLocator);
        ScopeSnapshot injector = provider;
        this.dataController = FriendListDataController.create(serviceLocator);
        this.syncHelper = FriendListSummaryStore.get(serviceLocator);
        // Without an arguments bundle, profileId keeps its constructor default.
        if (A0H != null) {
            profileId = A0H.getString("com.facebook.katana.profile.id");
        }
        // isViewerProfile is true only when profileId equals the string the locator returns and
        // the gatekeeper check also passes. For any other profile the gatekeeper is never
        // consulted.
        if (!profileId.equals((String) ServiceLocator.getInstance(0, 17111, injector))) {
            this.isViewerProfile = false;
        } else {
            GatekeeperStore gatekeeper = (GatekeeperStore) ServiceLocator.getInstance(5, 41425, injector);
            this.isViewerProfile = gatekeeper.check(285688339633704L);
        }
        LoggingConfiguration loggingConfiguration = LoggingConfiguration.A00("AllFriendListContentFragment").A00();
        Context context2 = getContext();
        boolean z = this.isViewerProfile;
        FriendListDataController controller = this.dataController;
        // The two branches build their props the same way. They differ only in builder and props
        // type: all-friends props for the viewer, plain friend-list props otherwise. filterString
        // stays null in both.
        if (z) {
            ComponentContext2 lithoContext = new ComponentContext2(context2);
            ProfileAvatarBuilder componentBuilder = new ProfileAvatarBuilder();
            AllFriendListContentProps props = new AllFriendListContentProps(((ComponentContext) lithoContext).A09);
            componentBuilder.setProps(lithoContext, props);
            componentBuilder.props = props;
            componentBuilder.requiredProps.clear();
            String useProfileId = profileId;
            componentBuilder.props.profileId = useProfileId;
            // Bit 0 is set after profileId is assigned, so checkRequiredProps, which is told there
            // is one required prop, passes.
            componentBuilder.requiredProps.set(0);
            PropsBase.checkRequiredProps(1, componentBuilder.requiredProps, componentBuilder.requiredPropNames);
            AllFriendListContentProps builtProps = componentBuilder.props;
            controller.bind(this, builtProps, loggingConfiguration, this.syncHelper);
        } else {
            ComponentContext2 lithoContext2 = new ComponentContext2(context2);
            ProfileBadgeBuilder componentBuilder2 = new ProfileBadgeBuilder();
            FriendListContentProps props4 = new FriendListContentProps(((ComponentContext) lithoContext2).A09);
            componentBuilder2.setProps(lithoContext2, props4);
            componentBuilder2.props = props4;
            componentBuilder2.requiredProps.clear();
            String useProfileId2 = profileId;
            componentBuilder2.props.profileId = useProfileId2;
            componentBuilder2.requiredProps.set(0);
            PropsBase.checkRequiredProps(1, componentBuilder2.requiredProps, componentBuilder2.requiredPropNames);
            FriendListContentProps builtProps2 = componentBuilder2.props;
            controller.bind(this, builtProps2, loggingConfiguration, this.syncHelper);
        }
        // Starts the marker here when A1a() is already true at this point. A1Z's visible branch
        // then sees markerStarted and does not start it again.
        if (!markerStarted && A1a()) {
            markerStarted = true;
            QuickPerformanceLogger logger = (QuickPerformanceLogger) ServiceLocator.getInstance(3, 41587, provider);
            logger.markerStart(4063234);
            GraphQLResultTracker tracker = (GraphQLResultTracker) ServiceLocator.getInstance(4, 8992, provider);
            tracker.beginTrace(4063240);
        }
    }

    @Override
    public final void onFilterChanged(String filterString) {
        // Set before publishing, so a refresher that runs afterwards sees the new value. An empty
        // filter gives true here, and the factory then adds no filter argument to the query.
        filterEmpty = StringUtil.isNullOrEmpty(filterString);
        FriendListDataController controller = dataController;
        // The viewer's own profile gets the all-friends query and any other profile gets the plain
        // friends query. Both are published under the same update key.
        if (isViewerProfile) {
            controller.publishUpdate("friendlist_configuration_update", ((FriendListQueryFactory) ServiceLocator.getInstance(1, 8991, provider)).fetchAllFriends(profileId, filterString));
            return;
        }
        controller.publishUpdate("friendlist_configuration_update", ((FriendListQueryFactory) ServiceLocator.getInstance(1, 8991, provider)).fetchFriends(profileId, filterString));
    }

    /**
     * Re-selecting the tab only asks the presenter to refresh with true. No field here changes.
     */
    @Override
    public final void onReselected() {
        ((FriendListPresenter) ServiceLocator.getInstance(2, 8990, provider)).refresh(true);
    }
}

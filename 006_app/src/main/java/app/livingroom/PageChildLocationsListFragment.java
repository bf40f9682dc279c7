/*
 * Shows a page's child locations in a recycler list, taking them from a list passed in the
 * fragment arguments or by submitting a background fetch. onCreate gets its collaborators from the
 * service locator and reads the profile id, name, user location and tab flag from the arguments.
 * onViewCreated builds the list view and adapter, and triggers a load only when the arguments
 * carried no list. Both fetch callbacks are built around this fragment. A non-empty childLocations
 * lets a non-forced load refill the adapter without submitting a task.
 */
package app.livingroom;

import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/**
 * onRefresh, from the refresh interface, always starts a new fetch.
 */
public final class PageChildLocationsListFragment extends BaseFragment implements AnalyticsNamed, Refreshable3 {
    public static final String __redex_internal_original_name = "com.facebook.pages.common.childlocations.PageChildLocationsListFragment";
    public APAProviderShape0S0000000 adapterProvider;
    public TitleBarHolder3 titleSupplier;
    public Location userLocation;
    public BackgroundTaskManager fetchController;
    public String profileId;
    private String profileName;
    public ErrorReporter7 logger;
    public GraphServiceClient cacheLoader;
    public int spanCount;
    public int itemSpacing;
    public LocationListAdapter locationAdapter;
    /**
     * When non-empty, this is what loadChildLocations(true) copies into the adapter instead of
     * fetching.
     */
    public ImmutableList childLocations;
    private FeedRowState locationsRecycler;
    public ImageLoader imageLoader;
    /**
     * True when hosted in a page surface tab: onStart then leaves the title alone, and the list
     * loses its background and scroll bar and gains top padding.
     */
    private boolean insideSurfaceTab = false;

    /**
     * If z is true and childLocations is non-empty, the adapter's items are replaced with that
     * list and redrawn. In every other case (z false, or a null or empty list) a
     * FETCH_CHILD_LOCATIONS task is submitted. For example, onRefresh passes false, so a refresh
     * fetches even when locations are already held.
     */
    private void loadChildLocations(boolean z) {
        if (z && this.childLocations != null && !this.childLocations.isEmpty()) {
            LocationListAdapter locationListAdapter = this.locationAdapter;
            // Clearing before addAll stops the same locations from being appended a second time
            // when the list is loaded again.
            locationListAdapter.items.clear();
            locationAdapter.items.addAll(this.childLocations);
            // A full notify is needed because every row may have changed; otherwise the recycler
            // keeps drawing the old rows.
            locationAdapter.notifyDataSetChanged();
            return;
        }
        this.fetchController.submit(ChildLocationsFetchType.FETCH_CHILD_LOCATIONS, new ChildLocationsCallback(this), new PageLocationsCallback(this));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(2132213783, viewGroup, false);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Skipped inside a surface tab, and when the name is null or empty.
        if (!this.insideSurfaceTab && !StringUtil.isNullOrEmpty(this.profileName)) {
            TitleBarController titleBarController = (TitleBarController) this.findInterface(TitleBarController.class);
            ActionBarContainer actionBarContainer = (ActionBarContainer) ((Supplier) this.titleSupplier).get();
            // A TitleBarController found through findInterface takes precedence; the supplied
            // action bar container is used only when none is found.
            if (titleBarController != null) {
                titleBarController.setTitle(this.profileName);
            } else if (actionBarContainer != null) {
                actionBarContainer.setTitle(this.profileName);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        BaseRecyclerView vv = (BaseRecyclerView) view.findViewById(2131301847);
        this.getContext();
        ((RecyclerView) vv).setLayoutManager(new FaqLayoutManager());
        this.locationsRecycler = new FeedRowState(vv);
        if (this.insideSurfaceTab) {
            vv.setBackgroundResource(0);
            vv.setPadding(0, this.getResources().getDimensionPixelSize(2132082690), 0, 0);
            this.locationsRecycler.recyclerView.setVerticalScrollBarEnabled(false);
        }
        // A null list means no locations were passed; the adapter then starts from an empty list
        // and a load is triggered below.
        List list = IntentExtras.getList(this.getArguments(), "extra_child_locations");
        APAProviderShape0S0000000 aPAProviderShape0S0000000 = this.adapterProvider;
        List arrayList = list != null ? list : new ArrayList();
        LocationListAdapter locationListAdapter = new LocationListAdapter(aPAProviderShape0S0000000, arrayList);
        this.locationAdapter = locationListAdapter;
        this.locationsRecycler.setAdapter(locationListAdapter);
        // Locations passed in the arguments are shown as they are, with no fetch.
        if (list == null) {
            loadChildLocations(true);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        new ScopeSnapshot(1, serviceLocator);
        this.adapterProvider = new APAProviderShape0S0000000(serviceLocator, 1790);
        this.titleSupplier = TitleBarProviderFactory.create(serviceLocator);
        this.fetchController = BackgroundTaskManager.create(serviceLocator);
        this.logger = LoggerProvider2.create(serviceLocator);
        this.cacheLoader = GraphServiceClient.create(serviceLocator);
        this.imageLoader = ImageLoaderProvider.get(serviceLocator);
        this.spanCount = this.getResources().getInteger(2131361830);
        this.itemSpacing = this.getResources().getDimensionPixelSize(2132082691);
        // Arguments must be set before onCreate runs. A missing profile id key reads as 0, so
        // profileId becomes "0".
        Bundle bundle2 = this.getArguments();
        this.profileId = Long.toString(bundle2.getLong("com.facebook.katana.profile.id"));
        this.profileName = bundle2.getString("profile_name");
        this.userLocation = (Location) bundle2.getParcelable("extra_page_user_location");
        this.insideSurfaceTab = bundle2.getBoolean("extra_is_inside_page_surface_tab");
    }

    @Override
    public final String getAnalyticsName() {
        return "page_child_locations_list_activity";
    }

    /**
     * Passing false bypasses any held locations and always submits a fetch.
     */
    public final void onRefresh() {
        loadChildLocations(false);
    }
}

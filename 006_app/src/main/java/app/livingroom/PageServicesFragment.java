/*
 * Reads the page id and the inside-tab flag in onCreate. On first creation it wraps them as init
 * props of a route entry and hosts the route fragment as a child in its container.
 */
package app.livingroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A page's services tab: the page's services route, for the page of the arguments.
 */
public final class PageServicesFragment extends BaseFragment implements AnalyticsNamed {
    private String pageId;
    private boolean insideSurfaceTab;
    private FrameLayout container;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        // The long id is stored as text: 123 becomes "123", and a missing id becomes "-1".
        this.pageId = String.valueOf(arguments.getLong("com.facebook.katana.profile.id", -1L));
        this.insideSurfaceTab = arguments.getBoolean("extra_is_inside_page_surface_tab", false);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle bundle) {
        this.container = new FrameLayout(inflater.getContext());
        this.container.setId(View.generateViewId());
        return this.container;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // On a restore the child manager brings back the route fragment, so nothing is added
        // again.
        if (bundle != null) {
            return;
        }
        Bundle props = new Bundle();
        props.putString("pageId", this.pageId);
        props.putBoolean("isInsidePageSurfaceTab", this.insideSurfaceTab);
        RouteEntryResult route = new RouteEntryResult();
        route.setRouteName("PageServicesRoute");
        // The props sit nested under "init_props" in the route's own bundle, beside the requested
        // orientation. toBundle then gives the route fragment's arguments.
        route.bundle.putBundle("init_props", props);
        route.bundle.putInt("requested_orientation", 1);
        ReactNativeFragment routeFragment = new ReactNativeFragment();
        routeFragment.setArguments(route.toBundle());
        getChildFragmentManager().beginTransaction().replace(this.container.getId(), routeFragment).commit();
    }

    @Override
    public final String getAnalyticsName() {
        return "page_services_fragment";
    }
}

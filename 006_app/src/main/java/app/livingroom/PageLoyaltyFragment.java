/*
 * Hosts a React Native loyalty program screen for one page inside a scroll view. onCreate reads
 * and validates the page id and tab flag from the fragment arguments and installs a static handler
 * bound to this fragment. onCreateView then passes both values as init props to a
 * ReactNativeFragment placed in the layout, and onViewCreated strips the padding and scrollbar.
 */
package app.livingroom;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentTransaction;

public final class PageLoyaltyFragment extends BaseFragment implements AnalyticsNamed, Refreshable3 {
    public static final String __redex_internal_original_name = "com.facebook.pages.fb4a.loyalty.PageSurfaceLoyaltyFragment";
    private boolean isInsidePageSurfaceTab;
    public LinearLayout containerLayout;
    private NestedScrollView scrollView;
    private String pageId;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        super.onCreateView(inflater, container, bundle);
        scrollView = (NestedScrollView) inflater.inflate(2132215088, container, false);
        containerLayout = (LinearLayout) scrollView.findViewById(2131300851);
        Bundle bundle2 = new Bundle();
        // pageId is set in onCreate, which the fragment lifecycle runs before onCreateView.
        bundle2.putString("pageId", pageId);
        bundle2.putBoolean("isInsidePageSurfaceTab", isInsidePageSurfaceTab);
        RouteEntryResult routeEntryResult = new RouteEntryResult();
        routeEntryResult.setRouteName("LoyaltyProgramDetailRoute");
        routeEntryResult.bundle.putBundle("init_props", bundle2);
        routeEntryResult.bundle.putInt("requested_orientation", 1);
        Bundle arguments = routeEntryResult.toBundle();
        ReactNativeFragment reactNativeFragment = new ReactNativeFragment();
        reactNativeFragment.A1M(arguments);
        FragmentTransaction transaction = this.A0S.beginTransaction();
        // Replace removes any fragment already in that container before adding this one, so a
        // recreated view gets a fresh React fragment instead of a second one stacked on top.
        transaction.replace(2131302795, reactNativeFragment);
        transaction.commit();
        return scrollView;
    }

    @Override
    public final String getAnalyticsName() {
        return "page_loyalty_fragment";
    }

    @Override
    public final void refresh() {}

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        scrollView.setVerticalScrollBarEnabled(false);
        containerLayout.setPadding(0, 0, 0, 0);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle bundle2 = this.A0H;
        // Only the default -1 is rejected: a missing id throws IllegalArgumentException, while 0
        // or any other negative value passes.
        long j = bundle2.getLong("com.facebook.katana.profile.id", -1);
        if (j == -1) {
            throw new IllegalArgumentException(StringConcat.concat("Invalid page id ", String.valueOf(j)));
        }
        this.pageId = String.valueOf(j);
        this.isInsidePageSurfaceTab = bundle2.getBoolean("extra_is_inside_page_surface_tab", false);
        // Overwrites a static handler slot each time a fragment is created, so the handler refers
        // to the most recently created instance.
        PageSurfaceHandlerHolder.handler = new Handler(new PageSurfaceHandler(this));
    }
}

/*
 * Reads every setting from the arguments in onCreate. On first creation only, it passes them as
 * init props of the shop edit route and hosts that route's fragment as a child in a freshly
 * numbered container. The page id is sent as a long, while the reference id is sent as text.
 */
package app.livingroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Edits a page's shop: the shop edit route, opened on the product of the arguments when one is
 * given, for the product reference (type and id) the shop was reached through.
 */
public final class PageShopEditFragment extends BaseFragment implements AnalyticsNamed {
    private long pageId;
    private String initProductId;
    private boolean finishOnLaunchEditShop;
    private boolean insideSurfaceTab;
    private PageProductRefType refType;
    private long refId;
    private FrameLayout container;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        // Missing values fall back: page id -1, the flags false and reference id 0. The reference
        // type stays null until it is used.
        this.pageId = arguments.getLong("com.facebook.katana.profile.id", -1L);
        this.initProductId = arguments.getString("arg_init_product_id");
        this.finishOnLaunchEditShop = arguments.getBoolean("extra_finish_on_launch_edit_shop", false);
        this.insideSurfaceTab = arguments.getBoolean("extra_is_inside_page_surface_tab", false);
        // getSerializable returns null when the key is absent, and the cast passes null through.
        this.refType = (PageProductRefType) arguments.getSerializable("product_ref_type");
        this.refId = arguments.getLong("product_ref_id", 0L);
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
        // On a restore the child manager recreates the route fragment, so it is not added again.
        if (bundle != null) {
            return;
        }
        Bundle props = new Bundle();
        props.putLong("pageID", this.pageId);
        // With no type given, the page itself is the reference, sent as PAGE's value.
        props.putString("refType", (this.refType == null ? PageProductRefType.PAGE : this.refType).value);
        // A reference id of 42 is sent as "42", and a missing one as "0".
        props.putString("refID", Long.toString(this.refId));
        props.putBoolean("finishOnLaunchEditShop", this.finishOnLaunchEditShop);
        props.putBoolean("isInsidePageSurfaceTab", this.insideSurfaceTab);
        // The key is left out when no product is to be opened.
        if (this.initProductId != null) {
            props.putString("selectedProductID", this.initProductId);
        }
        RouteEntryResult route = new RouteEntryResult();
        route.setRouteName("ShopsEditShopRoute");
        route.bundle.putBundle("init_props", props);
        route.bundle.putInt("requested_orientation", 1);
        ReactNativeFragment routeFragment = new ReactNativeFragment();
        routeFragment.setArguments(route.toBundle());
        getChildFragmentManager().beginTransaction().replace(this.container.getId(), routeFragment).commit();
    }

    @Override
    public final String getAnalyticsName() {
        return "page_shop_edit_fragment";
    }
}

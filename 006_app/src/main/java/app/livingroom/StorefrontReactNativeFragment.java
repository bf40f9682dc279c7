/*
 * Hosts a React Native shop storefront for one page inside a scroll view. onCreate copies the page
 * id, referral info, an optional product id and display flags from the fragment arguments.
 * onCreateView turns them into init props for a StorefrontReactNativeFragmentHost placed in the
 * layout. Whether the fragment sits inside a page surface tab decides both the title update in A18
 * and the padding and scrollbar changes in onViewCreated.
 */
package app.livingroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentTransaction;

import com.google.common.base.Supplier;

public final class StorefrontReactNativeFragment extends BaseFragment implements AnalyticsNamed, Refreshable3 {
    public static final String __redex_internal_original_name = "com.facebook.commerce.storefront.fragments.StorefrontReactNativeFragment";
    private long pageId;
    private String refId;
    private String refType;
    private String selectedProductId = null;
    private boolean isInsidePageSurfaceTab = false;
    private boolean hidePageHeader = false;
    private NestedScrollView scrollView;
    private LinearLayout containerLayout;
    public TitleBarHolder3 titleBarHolder;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        super.onCreateView(inflater, container, bundle);
        NestedScrollView nestedScrollView = (NestedScrollView) inflater.inflate(2132215979, container, false);
        this.scrollView = nestedScrollView;
        this.containerLayout = (LinearLayout) nestedScrollView.findViewById(2131304213);
        Bundle bundle2 = new Bundle();
        long j = this.pageId;
        // pageId defaults to 0 when the argument is missing and is passed on without any check.
        bundle2.putLong("pageID", j);
        String str = this.refId;
        bundle2.putString("refID", str);
        String str2 = this.refType;
        bundle2.putString("refType", str2);
        // The flag travels as the string "1" or "0", not as a boolean.
        bundle2.putString("hidePageHeader", this.hidePageHeader ? "1" : "0");
        String str3 = this.selectedProductId;
        // The key is left out entirely when no product was selected.
        if (str3 != null) {
            bundle2.putString("selectedProductID", str3);
        }
        RouteEntryResult routeEntryResult = new RouteEntryResult();
        routeEntryResult.bundle.putString("uri", "/shops_store_rn_front");
        routeEntryResult.setRouteName("ShopsStoreFrontRoute");
        routeEntryResult.bundle.putBundle("init_props", bundle2);
        routeEntryResult.bundle.putInt("requested_orientation", 1);
        Bundle arguments = routeEntryResult.toBundle();
        StorefrontReactNativeFragmentHost storefrontReactNativeFragmentHost = new StorefrontReactNativeFragmentHost();
        storefrontReactNativeFragmentHost.A1M(arguments);
        FragmentTransaction transaction = this.A0S.beginTransaction();
        transaction.replace(2131302795, storefrontReactNativeFragmentHost);
        transaction.commit();
        return this.scrollView;
    }

    @Override
    public final String getAnalyticsName() {
        return "page_store_front_fragment";
    }

    @Override
    public final void refresh() {}

    @Override
    public final void A18() {
        super.A18();
        // Inside a tab the title bar is left alone; when standalone, it gets a fixed title string.
        if (!this.isInsidePageSurfaceTab) {
            ((TitleBar) ((Supplier) this.titleBarHolder).get()).setTitle(A0x(2131831568));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The standalone case keeps the layout's own padding and scrollbar.
        if (this.isInsidePageSurfaceTab) {
            this.scrollView.setVerticalScrollBarEnabled(false);
            this.containerLayout.setPadding(0, 0, 0, 0);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The title bar holder is created here, before A18 reads it.
        this.titleBarHolder = TitleBarProviderFactory.create(ServiceLocator.get(getContext()));
        Bundle bundle2 = this.A0H;
        this.pageId = bundle2.getLong("com.facebook.katana.profile.id", 0);
        String string = bundle2.getString("arg_init_product_id");
        this.selectedProductId = string;
        // A product id of "0" counts as no selection. So arg_init_product_id "0" means
        // selectedProductID is never sent, while "42" is sent as is.
        if ("0".equals(string)) {
            this.selectedProductId = null;
        }
        bundle2.getBoolean("extra_finish_on_launch_edit_shop");
        this.isInsidePageSurfaceTab = bundle2.getBoolean("extra_is_inside_page_surface_tab", false);
        this.refType = bundle2.getString("product_ref_type");
        this.refId = bundle2.getString("product_ref_id");
        this.hidePageHeader = bundle2.getBoolean("hide_page_header", false);
    }
}

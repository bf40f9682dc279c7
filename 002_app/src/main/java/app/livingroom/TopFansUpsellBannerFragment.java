/*
 * Fragment showing a top-fan upsell banner whose text and button depend on the fan's opt-in
 * status. A22 reads the page id, page name and status from A0H and builds the logger. onCreateView
 * inflates the layout, and onViewCreated fills it through setUpBanner. The button starts an opt-in
 * or setting activity through UpsellBannerClickListener with request code 1, and onActivityResult
 * reads the string that screen returns, then redraws or removes the banner. A22 must run before
 * setUpBanner, since the banner logs through topFanLogger.
 */
package app.livingroom;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.facebook.graphql.enums.EnumHelper;
import com.facebook.graphql.enums.GraphQLTopFollowerBadgeFanOptInStatus;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.topfans.TopFansFollowerOptInActivity;
import com.facebook.topfans.TopFansFollowerSettingActivity;

public final class TopFansUpsellBannerFragment extends BaseFragment {
    public static final String __redex_internal_original_name = "com.facebook.topfans.upsell.TopFansUpsellBannerFragment";
    public FanOptInProvider fanOptInProvider;
    public APAProviderShape0S0000000 loggerProviderShape;
    private GraphQLTopFollowerBadgeFanOptInStatus optInStatus;
    public EventTopFanLogger topFanLogger;
    public GatekeeperStore gatekeeperStore;
    public String pageId;
    public String pageName;
    private View rootView;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(2132279464, viewGroup, false);
        this.rootView = inflate;
        // When this check passes, the image view gets its drawable replaced; otherwise the
        // inflated layout's image stays.
        if (this.gatekeeperStore.isEnabled(290597487257719L)) {
            DrawableImageView drawableImageView = (DrawableImageView) inflate.findViewById(2131297590);
            drawableImageView.setImageDrawable(ColorResolver.getDrawable(getContext(), 2131232351));
        }
        return this.rootView;
    }

    @Override
    public final void A15() {
        this.fanOptInProvider = null;
        super.A15();
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Only request code 1 with a non-null opt_in_status_update_response extra is handled;
        // other results stop after the superclass call, and the result code is never checked.
        if (i == 1 && intent != null && intent.getStringExtra("opt_in_status_update_response") != null) {
            String stringExtra = intent.getStringExtra("opt_in_status_update_response");
            switch (stringExtra) {
                // Opting out on the setting screen removes the fragment tagged
                // TOP_FAN_UPSELL_FRAGMENT from the flyout's fragment manager; if the container,
                // the manager or the fragment is missing, nothing is removed.
                case "opted_out_from_setting_activity": {
                    FlyoutController flyoutController = this.fanOptInProvider.flyoutController;
                    if (flyoutController.container != null) {
                        FragmentManager fragmentManager = FlyoutController.getFlyoutFragmentManager(flyoutController);
                        if (fragmentManager != null) {
                            Fragment fragment = fragmentManager.findFragmentByTag("TOP_FAN_UPSELL_FRAGMENT");
                            if (fragment != null) {
                                FragmentTransaction transaction = fragmentManager.beginTransaction();
                                transaction.remove(fragment);
                                transaction.commit();
                                return;
                            }
                        }
                    }
                    break;
                }
                // Opting in from the opt-in screen redraws the banner through setUpBanner with
                // OPTED_IN.
                case "opted_in_from_optin_activity":
                    setUpBanner(GraphQLTopFollowerBadgeFanOptInStatus.OPTED_IN);
                    return;
                // Opting in from the setting screen leaves the banner as it is.
                case "opted_in_from_setting_activity":
                    break;
                // Any other string is soft-reported under topfan, and the banner is left
                // unchanged.
                default:
                    ErrorReporter.getInstance(ServiceLocator.get(getContext())).softReport("topfan", "Wrong opt in status result for upsell banner");
                    break;
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // The banner is drawn from the status that A22 read from A0H.
        setUpBanner(this.optInStatus);
    }

    @Override
    public final void A22(Bundle bundle) {
        super.A22(bundle);
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.loggerProviderShape = new APAProviderShape0S0000000(serviceLocator, 2141);
        this.gatekeeperStore = MobileConfigProvider.getInstance(serviceLocator);
        this.pageId = this.A0H.getString("page_id");
        this.pageName = this.A0H.getString("page_name");
        this.optInStatus = (GraphQLTopFollowerBadgeFanOptInStatus) EnumHelper.valueOfOrDefault(this.A0H.getString("opt_in_status"), GraphQLTopFollowerBadgeFanOptInStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
        String str = this.pageId;
        // The logger is made only when page_id is present; setUpBanner and the click listener both
        // log through it.
        if (str != null) {
            this.topFanLogger = new EventTopFanLogger(this.loggerProviderShape, str);
        }
    }

    /**
     * Chooses by ordinal. Ordinals 1 and 3 show the same get-badge strings and open the opt-in
     * activity, passing true for 1 and false for 3. Ordinal 2 shows the manage strings and opens
     * the setting activity. Any other ordinal is soft-reported and leaves the banner untouched.
     * Each drawn case logs one render event.
     */
    private void setUpBanner(GraphQLTopFollowerBadgeFanOptInStatus graphQLTopFollowerBadgeFanOptInStatus) {
        Boolean bool;
        CloseButton closeButton = (CloseButton) this.rootView.findViewById(2131297589);
        FbTextView fbTextView = (FbTextView) this.rootView.findViewById(2131297591);
        int ordinal = graphQLTopFollowerBadgeFanOptInStatus.ordinal();
        if (ordinal == 1) {
            fbTextView.setText(A0n().getString(2131822475));
            closeButton.setText(A0n().getString(2131825920));
            bool = true;
        } else if (ordinal != 2) {
            if (ordinal != 3) {
                ErrorReporter.getInstance(ServiceLocator.get(getContext())).softReport("topfan", "Can't get initial opt in status to set up upsell banner");
                return;
            }
            fbTextView.setText(A0n().getString(2131822475));
            closeButton.setText(A0n().getString(2131825920));
            bool = false;
        } else {
            fbTextView.setText(A0n().getString(2131822567));
            closeButton.setText(A0n().getString(2131827668));
            // The manage case returns here, so only ordinals 1 and 3 reach the shared listener and
            // the render log below.
            closeButton.setOnClickListener(new UpsellBannerClickListener(this, TopFansFollowerSettingActivity.class, true, this));
            this.topFanLogger.log("upsell_banner_manage_render");
            return;
        }
        // bool ends up in the listener's opt_in_status extra.
        closeButton.setOnClickListener(new UpsellBannerClickListener(this, TopFansFollowerOptInActivity.class, bool, this));
        this.topFanLogger.log("upsell_banner_get_badge_render");
    }
}

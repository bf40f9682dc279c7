/*
 * Hosts one child screen inside this fragment and logs promotions enter, exit and impression
 * events around it. onFragmentCreate reads the page id, mode, source location and standalone flag
 * from the arguments and resolves services through the injector. When a config check passes, it
 * also starts a prefetch query, and it registers the padding presenter on the session store.
 * onViewCreated validates those values, applies bottom padding and adds a ReactNativeFragment
 * whose route depends on an experiment variant. Visibility changes, A15 and onResume log events
 * using the fields that onFragmentCreate filled.
 */
package app.livingroom;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;

public final class AdCenterFragment extends BaseFragment {

    public static final String __redex_internal_original_name = "com.facebook.adinterfaces.adcenter.AdCenterFragment";
    /**
     * Cached in onFragmentCreate. A null value sends both onFragmentCreate and onViewCreated down
     * the error path.
     */
    private Context context;
    private String mode;
    private String profileId;
    /**
     * Starts at 0 and is overwritten from the "padding_bottom" argument in onViewCreated.
     */
    private int paddingBottom;
    /**
     * Assigned only when onViewCreated actually adds the child fragment.
     */
    public FragmentManager childFragmentManager;
    public PromotionsHubStore sessionController;
    public ReactNativeFragment promotionsHubFragment;
    private String sourceLocation;
    /**
     * Assigned in onFragmentCreate. Every service lookup in the other methods reads it, so they
     * rely on that method having run first.
     */
    public ScopeSnapshot injector;
    /**
     * Set true after an impression is logged in onResume and reset in onPause, so each resume logs
     * at most one impression.
     */
    private boolean isResumed;
    public LiveIndicatorView rootView;
    /**
     * Read from "is_open_stand_alone_screen". When true, A15 logs an exit even if the fragment is
     * not visible, and the padding presenter ignores padding events.
     */
    public boolean isStandalone;
    /**
     * Updated in A1Z and read by A15 to decide whether to log the exit event.
     */
    private boolean isVisibleToUser;
    /**
     * Built with this fragment so it can reach rootView and injector. onFragmentCreate registers
     * it with sessionController only when the page id and context are present.
     */
    private final AdCenterPaddingPresenter paddingPresenter;

    public AdCenterFragment() {
        this.paddingPresenter = new AdCenterPaddingPresenter(this);
        this.paddingBottom = 0;
        this.isVisibleToUser = false;
        this.isStandalone = false;
        this.isResumed = false;
    }

    /**
     * Packs the parameters into a bundle under the keys that onFragmentCreate and onViewCreated
     * read back. pageId is stored under the profile id key and later becomes profileId.
     */
    public static AdCenterFragment newInstance(String pageId, String mode, String sourceLocation, int paddingBottom, boolean isStandaloneScreen) {
        Bundle baseBundle = new Bundle();
        baseBundle.putString("com.facebook.katana.profile.id", pageId);
        baseBundle.putString("mode", mode);
        baseBundle.putString("source_location", sourceLocation);
        baseBundle.putInt("padding_bottom", paddingBottom);
        baseBundle.putBoolean("is_open_stand_alone_screen", isStandaloneScreen);
        AdCenterFragment adCenterFragment = new AdCenterFragment();
        adCenterFragment.A1M(baseBundle);
        return adCenterFragment;
    }

    /**
     * Always reports through the error service. The error button is shown only when rootView
     * exists, so a call before onCreateView has assigned rootView only reports.
     */
    private void showError() {
        ((ErrorReporter7) ServiceLocator.getService(0, 16967, injector))
                .report("AdCenterFragment", "Failed to create view due to null arguments");
        if (rootView != null) {
            ((ColorableButton) rootView.findViewById(2131298400)).setVisibility(View.VISIBLE);
        }
    }

    private void logPromotionsEvent(String event, String pageId, String entryPoint, String mode) {
        // Only the exact mode "edit" gives "manage_promotions"; null or any other mode gives
        // "create_promotions".
        String promotionManager = (mode == null || !"edit".equals(mode)) ? "create_promotions" : "manage_promotions";
        // Same experiment key as onViewCreated and AdCenterPaddingPresenter: the long is narrowed
        // to int and drives the event type below.
        int promotionsHubVariant = (int) ((ExperimentConfig3) ((ExperimentHolder) ServiceLocator.getService(3, 16634, injector)).config).getLong(563070212636728L, ConfigDefaults.DEFAULT_VALUE);
        EventLogger2 eventLogger2 = (EventLogger2) ServiceLocator.getService(2, 17924, injector);
        HashMap params = new HashMap<>();
        params.put("event", event);
        params.put("page_id", pageId);
        params.put("entry_point", entryPoint);
        params.put("promotion_manager", promotionManager);
        // These keys are sent with null values so the parameter map always carries the same set of
        // keys.
        params.put("boost_id", null);
        params.put("post_id", null);
        params.put("product", null);
        Integer promotionsType;
        // Variant 1 or 2 maps to type A and 3 to type B; any other value, for example 0, falls to
        // the default type.
        switch (promotionsHubVariant) {
            case 1:
            case 2:
                promotionsType = VisibilityState.PROMOTIONS_TYPE_A;
                break;
            case 3:
                promotionsType = VisibilityState.PROMOTIONS_TYPE_B;
                break;
            default:
                promotionsType = VisibilityState.PROMOTIONS_TYPE_DEFAULT;
                break;
        }
        eventLogger2.logEvent(promotionsType, FlowEvent.PROMOTIONS_HUB_EVENT, params, eventLogger2.analyticsContext);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without attaching (false) because the returned view is attached by the fragment
        // framework. It is kept in rootView for showError and the padding presenter.
        rootView = (LiveIndicatorView) layoutInflater.inflate(2132213799, viewGroup, false);
        // The exposure and enter event are logged only when A1a() returns true.
        if (this.A1a()) {
            ((GatekeeperStore) ServiceLocator.getService(1, 41425, injector))
                    .logExposure(281595237499023L);
            this.logPromotionsEvent("mobile_promotions_hub_enter", this.profileId, this.sourceLocation, this.mode);
        }
        return rootView;
    }

    @Override
    public final void A15() {
        // Exit is logged if the fragment was last marked visible or is a standalone screen.
        super.A15();
        if (this.isVisibleToUser || this.isStandalone) {
            this.logPromotionsEvent("mobile_promotions_hub_exit", this.profileId, this.sourceLocation, this.mode);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Bundle args = this.A0H;
        // Without arguments, page id or context, the error button is shown and no child screen is added.
        if (args == null || StringUtil.isNullOrEmpty(this.profileId) || this.context == null) {
            showError();
            return;
        }
        // This reads the argument again rather than the field, and maps null to "UNKNOWN" for the
        // child props. The logged events still use the raw sourceLocation field, which may be
        // null.
        String string = args.getString("source_location");
        String mode = args.getString("mode");
        this.paddingBottom = args.getInt("padding_bottom");
        String contextName = string == null ? "UNKNOWN" : string;
        ((ViewStub) rootView.findViewById(2131302798)).inflate();
        // Applies the argument padding to the created view; later padding events from the
        // presenter overwrite the bottom padding of rootView.
        view.setPadding(0, 0, 0, this.paddingBottom);
        Bundle initProps = new Bundle();
        initProps.putString("pageId", this.profileId);
        initProps.putString("sourceLocation", contextName);
        initProps.putString("mode", mode);
        // The tag lookup in the manager from Atm() keeps a second child from being added when the
        // manager already holds one under "AdCenterFragment".
        if (this.Atm().findFragmentByTag("AdCenterFragment") == null) {
            ExperimentConfig3 experimentConfig = ((ExperimentConfig3) ((ExperimentHolder) ServiceLocator
                    .getService(3, 16634, injector)).config);

            // Eligible only when the variant is exactly 3, the same value that logPromotionsEvent
            // maps to type B. Example: variant 1 takes the "/promotions_hub_rn" route with a
            // tti_event_id, while variant 3 takes "/ad_center" without one.
            boolean isAdCenterEligible = (int) experimentConfig.getLong(563070212636728L, ConfigDefaults.DEFAULT_VALUE) == 3;
            RouteEntryResult bundleEntryResult;
            if (isAdCenterEligible) {
                bundleEntryResult = new RouteEntryResult();
                bundleEntryResult.bundle.putString("uri", "/ad_center");
                bundleEntryResult.setRouteName("AdCenterRoute");
            } else {
                bundleEntryResult = new RouteEntryResult();
                bundleEntryResult.bundle.putString("uri", "/promotions_hub_rn");
                bundleEntryResult.setRouteName("PromotionsHubRoute");
                bundleEntryResult.bundle.putInt("tti_event_id", 1245351);
            }
            // Both routes receive the same init props (pageId, sourceLocation, mode) nested under
            // "init_props".
            bundleEntryResult.bundle.putBundle("init_props", initProps);
            Bundle build = bundleEntryResult.toBundle();
            ReactNativeFragment reactNativeFragment = new ReactNativeFragment();
            reactNativeFragment.A1M(build);
            promotionsHubFragment = reactNativeFragment;
            childFragmentManager = this.Atm();
            FragmentTransaction transaction = this.childFragmentManager.beginTransaction();
            // Uses the same tag as the lookup above, which makes later calls skip the add.
            transaction.add(2131302795, promotionsHubFragment, "AdCenterFragment");
            transaction.commit();
            this.childFragmentManager.isStateSaved();
        }
    }

    @Override
    public final void A1Z(boolean isVisible) {
        super.A1Z(isVisible);
        this.isVisibleToUser = isVisible;
        if (this.A1b()) {
            String str = "mobile_promotions_hub_exit";
            if (isVisible) {
                ((GatekeeperStore) ServiceLocator.getService(1, 41425, injector))
                        .logExposure(281595237499023L);
                str = "mobile_promotions_hub_enter";
            }
            logPromotionsEvent(str, this.profileId, this.sourceLocation, this.mode);
        }
    }

    @Override
    public final void onFragmentCreate(Bundle bundle) {
        super.onFragmentCreate(bundle);
        ServiceLocator locator = ServiceLocator.get(this.getContext());
        this.injector = new ScopeSnapshot(6, locator);
        this.sessionController = PromotionsHubStore.of(locator);
        // The arguments are read without a null check, so this method requires them to be set; a
        // null bundle throws NullPointerException on the next line.
        Bundle args = this.A0H;
        this.profileId = args.getString("com.facebook.katana.profile.id");
        this.sourceLocation = args.getString("source_location");
        this.mode = args.getString("mode");
        this.isStandalone = args.getBoolean("is_open_stand_alone_screen");
        this.context = this.getContext();
        // On a missing page id or context, the prefetch and the presenter registration are both
        // skipped, so padding events never reach this fragment.
        if (StringUtil.isNullOrEmpty(this.profileId) || this.context == null) {
            showError();
        } else {
            PromotionsHubQueryManager promotionsHubQueryManager = (PromotionsHubQueryManager) ServiceLocator
                    .getService(4, 16609, injector);
            String pageId = this.profileId;
            String source = this.sourceLocation;
            // The prefetch runs only when this config check on the query manager's injector
            // passes.
            if (((GatekeeperStore3) ServiceLocator.getService(1, 16622, promotionsHubQueryManager.injector))
                    .config.isEnabled(1001, false)) {
                PromotionsHubQueryHolder promotionsHubQueryHolder = promotionsHubQueryManager.holder;
                ((ExecutorService) ServiceLocator.getInstance(33937, promotionsHubQueryHolder.injector))
                        .execute(new PromotionsHubQueryRunnable(promotionsHubQueryHolder));
                PromotionsHubQueryHolder promotionsHubQueryHolder2 = promotionsHubQueryManager.holder;
                PromotionsHubQuery promotionsHubQuery = promotionsHubQueryHolder2.query;
                // The query params carry the page id and source location. source may be null
                // because the argument is not defaulted here.
                promotionsHubQuery.params.put("id", pageId);
                promotionsHubQuery.params.put("source_location", source);
                promotionsHubQuery.params.put("disableQueryHash_DEPRECATED", Boolean.TRUE);
                PromotionsHubQuery promotionsHubQuery2 = promotionsHubQueryHolder2.query;
                // A new tracker is taken from the provider for each prefetch and passed along with
                // the params.
                promotionsHubQuery2.prefetchTracker = (RelayPrefetchTracker) promotionsHubQuery2.trackerProvider.get();
                ScopeSnapshot queryInjector = promotionsHubQuery2.queryConfig;
                RelayPrefetcher queryPrefetcher = (RelayPrefetcher) ServiceLocator.getService(0, 41390, queryInjector);
                // Falls back to the plain file name when the updater returns no path.
                String configPath = ((BundleUpdater) ServiceLocator.getInstance(41397, queryInjector))
                        .getConfigPath("PromotionsHubQueryConfigs.json");
                queryPrefetcher.prefetch(configPath == null ? "PromotionsHubQueryConfigs.json" : configPath,
                        promotionsHubQuery2.params, promotionsHubQuery2.prefetchTracker, 1800000L);
            }
            ((EventBus2) sessionController).register(paddingPresenter);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Resetting here lets the next onResume log a new impression.
        isResumed = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // profileId must parse as a decimal long; anything else throws NumberFormatException from
        // Long.parseLong.
        if (!this.isResumed && !StringUtil.isNullOrEmpty(this.profileId)) {
            ((CardTrackingHelper) ServiceLocator.getService(5, 16542, this.injector))
                    .logImpression(Long.parseLong(this.profileId), VisibilityState.VISIBLE);
            this.isResumed = true;
        }
    }
}

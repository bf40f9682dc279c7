/*
 * Runs a checkout screen built from checkout data: it registers a listener with the checkout data
 * manager for the params id, restores or initializes the data, adds a header child fragment and
 * starts an asynchronous load. The load is skipped when the saved state says the data is already
 * initialized. While loading, the body container is transparent and a loading view shows;
 * hideLoadingState undoes both and closes the perf marker. showCurrentFragment picks the body
 * child fragment from the tag CheckoutNavigator derives from the data, and notifyFragments pushes
 * the current data to the children recorded in fragmentTags. onFragmentCreate fills the service
 * fields and checkoutParams that every other method reads, so it must run before them.
 */
package app.livingroom;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.messaging.dialog.ConfirmActionParams;
import com.facebook.payments.checkout.model.CheckoutParams;
import com.facebook.payments.checkout.model.SimpleCheckoutData;
import com.facebook.payments.dialog.PaymentsConfirmDialogFragment;
import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.shipping.model.ShippingParams;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collection;
import java.util.HashMap;
import java.util.concurrent.Executor;

/**
 * Hosts the checkout flow: loads the checkout data and shows the checkout or
 * shipping address fragment that fits it.
 */
public final class CheckoutNavigationFragment extends BaseFragment implements BackPressHandler2 {
    public static final String __redex_internal_original_name = "com.facebook.payments.checkout.navigation.CheckoutNavigationFragment";

    /**
     * Executor on which the load-completion callback runs; set in onFragmentCreate.
     */
    public Executor uiExecutor;

    public DataLoaderProvider dataLoaderProvider;
    public CheckoutRenderer checkoutRenderer;
    public BackgroundTaskManager backgroundTaskManager;
    public PerfMarkers markerLogger;
    public PaymentFlowLogger paymentsLogger;
    public QeStore qeStore;
    public CheckoutNavigator checkoutNavigator;
    /**
     * Theme-wrapped context built in onFragmentCreate; the service locator and onCreateView both
     * depend on it, so it must be set before the view is inflated.
     */
    private Context themedContext;

    // Views
    public BaseLinearLayout containerView;
    public LoadingView loadingView;

    // Data
    public CheckoutParams checkoutParams;
    /**
     * Current checkout state, restored from the saved bundle in A1I and saved in A1K; it decides
     * which body fragment shows and is what form children receive.
     */
    public SimpleCheckoutData checkoutData;

    /**
     * A single marker shared by startMarker in loadCheckoutData and endMarker in hideLoadingState,
     * so the two calls pair up.
     */
    public final LoadMarker loadEventKey = new LoadMarker("checkout_flow_load");
    /**
     * Kept across saved state; when it is true and a saved bundle exists, loadCheckoutData does
     * not reload.
     */
    public boolean dataInitialized;

    /**
     * Maps each FragmentSlot (HEADER, BODY) to the tag of the child in that slot. A new put for a
     * slot replaces the old tag, so notifyFragments reaches only the current header and body.
     */
    public final HashMap fragmentTags = new HashMap();
    /**
     * One final instance, added to the manager's observers in A1I and removed in A15, so the
     * removal matches the registration.
     */
    public final CheckoutDataListener listener = new FragmentDataListener(this);

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflating through a clone bound to themedContext gives the views its theme; false leaves
        // attaching the view to the fragment framework.
        return layoutInflater.cloneInContext(this.themedContext).inflate(2132214095, viewGroup, false);
    }

    @Override
    public final void A15() {
        // Stops tasks tracked by backgroundTaskManager, including the checkout loader, then
        // removes the listener so this fragment stops receiving data updates.
        this.backgroundTaskManager.cancelAll();
        CheckoutDataManager manager = getFlowController(this);
        CheckoutDataListener observer = this.listener;
        if (observer != null) {
            manager.observers.remove(observer);
        }
        super.A15();
    }

    @Override
    public final void A1I(Bundle bundle) {
        super.A1I(bundle);
        // The flag is restored first because loadCheckoutData reads it at the end of this method.
        if (bundle != null) {
            this.dataInitialized = bundle.getBoolean("checkout_data_initialized");
        }

        CheckoutDataManager manager = getFlowController(this);
        CheckoutDataListener observer = this.listener;
        // Registered before the data is set or initialized, so any notification those calls send
        // reaches this fragment.
        manager.observers.add(observer);
        // A saved bundle supplies the data, which is handed to the manager; on a fresh start the
        // manager is initialized from checkoutParams instead.
        if (bundle != null) {
            this.checkoutData = (SimpleCheckoutData) bundle.getParcelable("checkout_data");
            getFlowController(this).setCheckoutData(checkoutData);
        } else {
            getFlowController(this).init(this.checkoutParams);
        }

        this.checkoutRenderer.render((ViewGroup) A0q(), this.checkoutParams, (PaymentsTitleBarView) findViewById(2131304629), null, FeatureGate6.isNewFlow(this.checkoutData.getCheckoutDetails().getPaymentItemType()));

        HeaderFragment headerFragment = HeaderFragment.newInstance(this.checkoutParams.getCommonParams().getId());
        FragmentManager fragmentManager = getChildFragmentManager();
        String headerTag = "header_fragment";
        // Adds the header only when no child already has its tag, so a header the child manager
        // already holds, as after a restore, is not duplicated.
        if (fragmentManager.findFragmentByTag(headerTag) == null) {
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            fragmentTransaction.A0B(2131299717, headerFragment, headerTag);
            fragmentTransaction.A03();
        }

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.A0E(headerFragment);
        transaction.A03();
        // Recording the header tag lets notifyFragments pass data updates to the header as well.
        this.fragmentTags.put(FragmentSlot.HEADER, headerTag);

        loadCheckoutData(this, bundle);
        updateHeaderVisibility(CheckoutNavigator.getFragmentTag(this.checkoutData));
    }

    @Override
    public final void A1K(Bundle bundle) {
        // Writes the same two keys that A1I reads back on re-creation.
        super.A1K(bundle);
        bundle.putParcelable("checkout_data", this.checkoutData);
        bundle.putBoolean("checkout_data_initialized", this.dataInitialized);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        this.loadingView = (LoadingView) findViewById(2131301212);
        this.containerView = (BaseLinearLayout) findViewById(2131301210);

        ComponentContext c = new ComponentContext(this.containerView.getContext());
        LithoView lithoView = new LithoView(getContext());
        CheckoutContainerComponent component = new CheckoutContainerComponent(c.A09);
        Component scope = c.A04;
        if (scope != null) {
            ((Component) component).A08 = scope.A06;
        }
        // Both handlers are given this fragment, which links the Litho component's callbacks back
        // to it.
        component.renderHandler = new CheckoutRenderHandler(this);
        component.layoutHandler = new CheckoutLayoutHandler(this);
        ComponentTree.Builder treeBuilder = ComponentTree.create(c, component);
        treeBuilder.canRecycle = false;
        treeBuilder.useAsync = false;
        treeBuilder.useStickyLayout = false;
        lithoView.setComponentTree(treeBuilder.build());
        // The Litho view fills the container in both dimensions.
        this.containerView.addView(lithoView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public final void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // Each attached form child gets a dialog host bound to this fragment. If data already
        // exists, the child receives it at once rather than waiting for the next notifyFragments.
        if (fragment instanceof FormFragmentInterface) {
            FormFragmentInterface formFragmentInterface = (FormFragmentInterface) fragment;
            formFragmentInterface.setDialogHost(new FormDialogHost(this, formFragmentInterface));
            SimpleCheckoutData d = this.checkoutData;
            if (d != null) {
                formFragmentInterface.onCheckoutDataUpdated(d);
            }
        }
    }

    @Override
    public final void onFragmentCreate(Bundle bundle) {
        super.onFragmentCreate(bundle);
        this.themedContext = ContextThemeHelper.getThemedContext(getContext(), 2130970386, 2132411226);
        ServiceLocator serviceLocator = ServiceLocator.get(this.themedContext);
        this.uiExecutor = ExecutorProvider.getUiExecutor(serviceLocator);
        this.dataLoaderProvider = DataLoaderProvider.getInstance(serviceLocator);
        this.checkoutRenderer = new CheckoutRenderer(serviceLocator);
        this.backgroundTaskManager = BackgroundTaskManager.getInstance(serviceLocator);
        this.checkoutNavigator = new CheckoutNavigator(serviceLocator);
        FeatureGate6.getInstance(serviceLocator);
        this.markerLogger = PerfMarkers.getInstance(serviceLocator);
        this.paymentsLogger = PaymentFlowLogger.getInstance(serviceLocator);
        this.qeStore = new QeStore(serviceLocator);
        // The params are read once here. getFlowController and loadCheckoutData read the same key
        // again on their own.
        this.checkoutParams = (CheckoutParams) A0H.getParcelable("checkout_params");
    }

    /**
     * The match ignores case, and any other tag, such as "shipping_address_fragment_tag", leaves
     * the visibility as it is.
     */
    private void updateHeaderVisibility(String string) {
        if ("checkout_fragment_tag".equalsIgnoreCase(string)) {
            findViewById(2131304627).setVisibility(View.GONE);
        } else if ("shipping_address_picker_fragment_tag".equalsIgnoreCase(string)) {
            findViewById(2131304627).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads only on a fresh creation (null bundle) or when dataInitialized is false, and never
     * while a CHECKOUT_LOADER task is running. For example, a restore with dataInitialized true
     * skips the load entirely.
     */
    public static void loadCheckoutData(CheckoutNavigationFragment host, Bundle bundle) {
        if ((bundle == null || !host.dataInitialized) && !host.backgroundTaskManager.isTaskRunning(LoaderType.CHECKOUT_LOADER)) {
            CheckoutParams checkoutParams = (CheckoutParams) host.A0H.getParcelable("checkout_params");
            // The loader is keyed by the same common params id that getFlowController uses for the
            // data manager.
            CheckoutDataLoader dataLoader = host.dataLoaderProvider.createDataLoader(checkoutParams.getCommonParams().getId());
            dataLoader.setListener(new DataLoaderListener(host));
            // The current checkout data is passed to the loader as the starting point for the
            // load.
            ListenableFuture loadedCheckout = dataLoader.load(host.checkoutData);
            // The completion callback runs on uiExecutor.
            FutureCallbacks.addCallback(loadedCheckout, new CheckoutDataLoadCallback(host), host.uiExecutor);
            LoaderType loaderKey = LoaderType.CHECKOUT_LOADER;
            // Submitting under CHECKOUT_LOADER is what lets the isTaskRunning guard above block a
            // second load.
            host.backgroundTaskManager.submit(loaderKey, loadedCheckout, new LoaderStateListener(host, loaderKey));
            // The loading event, loading view and perf marker are shown only if the task is still
            // reported as running after submit.
            if (host.backgroundTaskManager.isTaskRunning(loaderKey)) {
                PaymentFlowLogger logger = host.paymentsLogger;
                SimpleCheckoutData data = host.checkoutData;
                logger.logDisplayEvent2(data.getSessionContext().loggingSessionData, data.getCheckoutDetails().getPaymentItemType(), PaymentsFlowStep.LOADING, null);
                // The body container is made transparent; hideLoadingState sets its alpha back to
                // 1.
                host.findViewById(2131296984).setAlpha(0.0f);
                host.loadingView.show();
                host.markerLogger.startMarker(host.loadEventKey);
            }
        }
    }

    @Override
    public final boolean onBackPressed() {
        CheckoutDataValidator validator = this.dataLoaderProvider.getValidator(this.checkoutData.getCheckoutDetails().getId());
        // Shows the exit dialog when the selected payment method is not among the validator's
        // available items or the checkout details are not modifiable. Otherwise it navigates
        // straight back. Both branches return false.
        if (!validator.getAvailableItems(this.checkoutData).contains(this.checkoutData.selectedPaymentMethod) || !this.checkoutData.getCheckoutDetails().isModifiable()) {
            PaymentFlowLogger logger = this.paymentsLogger;
            SimpleCheckoutData data = this.checkoutData;
            logger.logDisplayEvent2(data.getAnalyticsParams().loggingSessionData,
                    data.getCheckoutDetails().getPaymentItemType(),
                    PaymentsFlowStep.CHECKOUT_EXIT_DIALOG, null);
            String string = getString(2131822403);
            String receiverId = this.checkoutData.getCheckoutDetails().getReceiverId();
            boolean isConfiguredReceiver = false;
            // The message depends on whether the receiver id equals a string from the experiment
            // config; a null receiver id always gets the default message.
            String miniappPlatform = ((ConfigReader) qeStore.experimentConfig).getString(853598980801611L);
            if (receiverId != null && receiverId.equals(miniappPlatform)) {
                isConfiguredReceiver = true;
            }
            String message = getString(isConfiguredReceiver ? 2131832661 : 2131822402);
            String okButton = getString(2131823576);
            ConfirmActionParamsBuilder builder = new ConfirmActionParamsBuilder(string, okButton);
            builder.body = message;
            // The dialog is built with no cancel text and cancelable false; its result goes to
            // CheckoutConfirmListener.
            builder.cancelText = null;
            builder.cancelable = false;
            PaymentsConfirmDialogFragment confirmDialogFragment = PaymentsConfirmDialogFragment.newInstance(
                    new ConfirmActionParams(builder));
            confirmDialogFragment.listener = new CheckoutConfirmListener(this);
            confirmDialogFragment.show(getHostFragmentManager(), "added_confirm_dialog");

        } else {
            this.checkoutNavigator.navigateBack(getHostActivity(), this.checkoutData.checkoutParams);
        }
        return false;
    }

    /**
     * Looks the manager up by params id on every call, so A1I and A15 resolve the same manager
     * without storing it.
     */
    public static CheckoutDataManager getFlowController(CheckoutNavigationFragment host) {
        CheckoutParams params = (CheckoutParams) host.A0H.getParcelable("checkout_params");
        return host.dataLoaderProvider.getCheckoutDataManager(params.getCommonParams().getId());
    }

    public static void hideLoadingState(CheckoutNavigationFragment host) {
        host.loadingView.setVisibility(View.GONE);
        host.findViewById(2131296984).setAlpha(1.0f);
        host.markerLogger.endMarker(host.loadEventKey);
    }

    /**
     * Shows the body child fragment for the current data, creating and adding it only when no
     * child with that tag exists yet.
     */
    public static void showCurrentFragment(CheckoutNavigationFragment host) {
        String tag = CheckoutNavigator.getFragmentTag(host.checkoutData);
        View fragmentContainer = host.findViewById(2131299717);
        boolean isCheckoutFragment = tag.equals("checkout_fragment_tag");
        // The header container is hidden for the checkout tag and shown for every other tag.
        fragmentContainer.setVisibility(isCheckoutFragment ? View.GONE : View.VISIBLE);
        // If a child with the tag already exists, no transaction runs; only the BODY slot update
        // and the notification follow.
        if (host.getChildFragmentManager().findFragmentByTag(tag) == null) {
            host.updateHeaderVisibility(tag);
            FragmentTransaction transaction = host.getChildFragmentManager().beginTransaction();
            // The enter animation is used only when the back stack is non-empty, so the first body
            // fragment appears without it; the exit animation is always set.
            transaction.setCustomAnimations(host.getChildFragmentManager().getBackStackEntryCount() != 0 ? 2130772028 : 0, 2130772030);
            CheckoutNavigator checkoutNavigator = host.checkoutNavigator;
            SimpleCheckoutData data = host.checkoutData;
            ShippingParamsBuilder builder = checkoutNavigator.shippingParamsBuilderProvider.getShippingParamsBuilder(data.getCheckoutDetails().getId());
            // Each hash case checks the exact string before setting c, so an unrecognized tag
            // leaves c at -1 and reaches the IllegalArgumentException. For example,
            // "shipping_address_fragment_tag" sets c to 2, which creates a
            // ShippingAddressFragment.
            int c = -1;
            switch (tag.hashCode()) {
                case 86280068:
                    if (isCheckoutFragment) {
                        c = 0;
                    }
                    break;
                case 731855239:
                    if (tag.equals("shipping_address_fragment_tag")) {
                        c = 2;
                    }
                    break;
                case 1055158624:
                    if (tag.equals("shipping_address_picker_fragment_tag")) {
                        c = 1;
                    }
                    break;
                default:
                    break;
            }
            Fragment fragment;
            switch (c) {
                case 0:
                    CheckoutParams checkoutParams = data.checkoutParams;
                    fragment = new CheckoutFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("checkout_params", checkoutParams);
                    fragment.A1M(bundle);
                    break;
                case 1:
                    // The picker path first annotates the perf marker, only if it is currently on,
                    // and then builds its shipping params.
                    PerfMarkers markerLogger = (PerfMarkers) ServiceLocator.getComponent(0, 41219, checkoutNavigator.injector);
                    if (markerLogger.qpl.isMarkerOn(23265281)) {
                        markerLogger.qpl.markerAnnotate(23265281, "mailing_address_form_upfront", true);
                    }
                    ShippingParams params = builder.build(data, VisibilityState2.VISIBLE, PaymentsFlowStep.UPFRONT_SHIPPING_ADDRESS);
                    Bundle bundle2 = new Bundle();
                    bundle2.putParcelable("extra_shipping_params", params);
                    fragment = new ShippingAddressPickerFragment();
                    fragment.A1M(bundle2);
                    break;
                case 2:
                    fragment = ShippingAddressFragment.newInstance(builder.build(data, VisibilityState2.VISIBLE, PaymentsFlowStep.UPFRONT_SHIPPING_ADDRESS));
                    break;
                default:
                    throw new IllegalArgumentException("Fragment tag not supported");
            }

            transaction.A0B(2131296984, fragment, tag);
            transaction.A0I(null);
            transaction.A04();
        }
        // The BODY slot is updated even when the fragment already existed.
        host.fragmentTags.put(FragmentSlot.BODY, tag);
        // Running pending transactions first lets notifyFragments find a just-added child by its
        // tag.
        host.getChildFragmentManager().executePendingTransactions();
        notifyFragments(host);
    }

    public static void notifyFragments(CheckoutNavigationFragment host) {
        // Children that are not found, or that are not forms, are skipped silently.
        for (String key : (Collection<String>) host.fragmentTags.values()) {
            Fragment fragment = host.getChildFragmentManager().findFragmentByTag(key);
            if (fragment != null && fragment instanceof FormFragmentInterface) {
                ((FormFragmentInterface) fragment).onCheckoutDataUpdated(host.checkoutData);
            }
        }
    }
}

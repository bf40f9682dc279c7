/*
 * Hosts a checkout flow. It restores or initialises the shared checkout state for its checkout
 * type, starts a background fetch of the checkout session, and swaps a loading view for a
 * container of child form fragments. onFragmentCreate must run first, because it resolves the
 * services and reads checkoutParams, which the view and state callbacks all use. New
 * SimpleCheckoutData arrives from the per-type state store through onCheckoutDataUpdated, which
 * decides whether the session must be refetched and then lets showActiveFragment pick the body
 * fragment and push the data to every tracked child. For event ticketing, a countdown controller
 * is set up and started either when the flow is created or once the main checkout screen is
 * revealed.
 */
package app.livingroom;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.facebook.common.locale.Country;
import com.facebook.common.locale.LocaleMember;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.messaging.dialog.ConfirmActionParams;
import com.facebook.payments.checkout.configuration.model.CheckoutInformation;
import com.facebook.payments.checkout.configuration.model.ContactInformationScreenComponent;
import com.facebook.payments.checkout.configuration.model.CouponCodeScreenComponent;
import com.facebook.payments.checkout.configuration.model.PaymentCredentialsScreenComponent;
import com.facebook.payments.checkout.configuration.model.ShippingAddressScreenComponent;
import com.facebook.payments.checkout.configuration.model.ShippingOptionsScreenComponent;
import com.facebook.payments.checkout.model.CheckoutCommonParams;
import com.facebook.payments.checkout.model.CheckoutCommonParamsCore;
import com.facebook.payments.checkout.model.CheckoutParams;
import com.facebook.payments.checkout.model.SimpleCheckoutData;
import com.facebook.payments.contactinfo.model.ContactInfo;
import com.facebook.payments.contactinfo.model.ContactInfoType;
import com.facebook.payments.decorator.PaymentsDecoratorParams;
import com.facebook.payments.dialog.PaymentsConfirmDialogFragment;
import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.paymentmethods.model.PaymentMethod;
import com.facebook.payments.paymentmethods.model.PaymentOption;
import com.facebook.payments.paymentmethods.paymentmethodcomponents.model.PaymentMethodComponentData;
import com.facebook.payments.shipping.model.MailingAddress;
import com.facebook.payments.shipping.model.ShippingOption;
import com.facebook.payments.shipping.model.ShippingParams;
import com.facebook.payments.ui.countdowntimer.model.PaymentsCountdownTimerParams;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Component;

public final class CheckoutNavigationFragmentV2 extends BaseFragment implements BackPressHandler2, CheckoutScreenHost {
    /**
     * Read from the fragment arguments in onFragmentCreate; the layout, feature-gate and countdown
     * decisions throughout the class all depend on it being non-null.
     */
    public CheckoutParams checkoutParams;
    /**
     * Latest checkout state. In this class it is assigned only from the saved instance state in
     * A1I or in onCheckoutDataUpdated, and it is saved again in onSaveInstanceState.
     */
    public SimpleCheckoutData checkoutData;
    public static final String __redex_internal_original_name = "com.facebook.payments.checkout.checkoutv2.CheckoutNavigationFragmentV2";
    /**
     * Only one of legacyContentView and newContentView is looked up in onViewCreated, chosen by
     * FeatureGate6.isNewFlow; the other stays null. Every later use repeats the same isNewFlow
     * check before touching either field.
     */
    public LegacyContentView legacyContentView;
    public NewContentView newContentView;
    public CheckoutDecorator checkoutLogger;
    /**
     * Found only in the sheet flow, so it can be null; callers check it before changing its
     * visibility.
     */
    public LiveIndicatorView progressView;
    public CountdownController2 bottomSheetController;
    public DialogHelper dialogHelper;

    public CheckoutSessionLoader checkoutDataFetcher;
    public LoggerHolder loggerHolder;
    public CheckoutType checkoutType;
    public CheckoutScreenFactory screenFactory;
    /**
     * Saved across recreation under "checkout_data_initialized". It lets fetchCheckoutInfo skip a
     * reload after a restore, and showActiveFragment adds a body fragment only while it is true.
     */
    public boolean dataInitialized;
    private LiveIndicatorView fragmentContainer;
    public BaseLinearLayout componentContainer;
    public ScopeSnapshot injector;
    private Context themedContext;
    public CheckoutStateHolder checkoutStateHolder;
    public PaymentFlowLogger analyticsLogger;
    /**
     * Tag of the body fragment most recently added by showActiveFragment; the same tag is not
     * added twice in a row.
     */
    private String lastFragmentTag;
    public FeatureGate6 featureHelper;
    public BackgroundTaskManager loaderManager;
    public PerfMarkers perfMarkers;
    public Clock4 clock;
    public final LoadMarker checkoutFlowLoadMarker = new LoadMarker("checkout_flow_load");
    private final LoadMarker checkoutScreenLoadMarker = new LoadMarker("checkout_screen_load");
    /**
     * Maps each slot (header, body) to the tag of the fragment occupying it, so that
     * showActiveFragment can push fresh data to every tracked fragment.
     */
    public final HashMap<FragmentSlot, String> fragmentTags = new HashMap<FragmentSlot, String>();
    /**
     * Starts true. isIdle treats a true value as pending work, the same as a running loader.
     */
    public final AtomicBoolean initialLoadPending = new AtomicBoolean(true);
    /**
     * Handed to every attached FormFragmentInterface child in onAttachFragment as its form
     * listener.
     */
    public final PaymentsComponentCallback listener = new FormListener(this);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout differs between the sheet flow and the full-screen flow. The inflater is
        // cloned with themedContext from onFragmentCreate so that the inflated views pick up that
        // theme.
        int layoutResId;
        if (this.featureHelper.isSheetFlow(this.checkoutParams.getCommonParams().getPaymentItemType())) {
            layoutResId = 2132216032;
        } else {
            layoutResId = 2132214095;
        }
        inflater = inflater.cloneInContext(this.themedContext);
        return inflater.inflate(layoutResId, container, false);
    }

    @Override
    public final void A15() {
        // Cancels pending background loads and resets the countdown before the superclass call,
        // then unregisters this fragment so that the per-type listener holder no longer delivers
        // updates to it.
        this.loaderManager.cancelAll();
        this.bottomSheetController.reset();
        super.A15();
        this.checkoutStateHolder.getListenerHolder(this.checkoutType).removeListener(this);
    }

    @Override
    public final void A1I(Bundle savedInstanceState) {
        // On restore, dataInitialized is read back first because fetchCheckoutInfo at the end of
        // this method uses it to decide whether to fetch again.
        super.A1I(savedInstanceState);
        if (savedInstanceState != null) {
            this.dataInitialized = savedInstanceState.getBoolean("checkout_data_initialized");
        }
        // The fragment registers as a listener before the store is restored or initialised. On a
        // fresh start, checkoutData is only set through onCheckoutDataUpdated, so the check below
        // depends on an update arriving through this registration.
        this.checkoutStateHolder.getListenerHolder(this.checkoutType).addListener(this);
        // Saved state restores the parcelled data and writes it back into the shared store;
        // otherwise the store is initialised from checkoutParams.
        if (savedInstanceState != null) {
            this.checkoutData = (SimpleCheckoutData) savedInstanceState.getParcelable("checkout_data");
            this.checkoutStateHolder.getStateStore(this.checkoutType).setCheckoutData(this.checkoutData);
        } else {
            this.checkoutStateHolder.getStateStore(this.checkoutType).initialize(this.checkoutParams);
        }
        SimpleCheckoutData currentData = this.checkoutData;
        // The Async event is recorded only when the nested checkout type is present, and its value
        // is the feature gate's answer as a string.
        if (currentData != null && currentData.getCheckoutData() != null && currentData.getCheckoutData().getCheckoutType() != null) {
            CheckoutStateStore stateStore = this.checkoutStateHolder.getStateStore(this.checkoutType);
            SimpleCheckoutData simpleCheckoutData = this.checkoutData;
            stateStore.recordEvent(simpleCheckoutData, "Async", String.valueOf(this.featureHelper.isAsyncEnabled(simpleCheckoutData.getCheckoutData().getPaymentItemType())));
        }
        if (this.checkoutData != null) {
            this.checkoutStateHolder.getStateStore(this.checkoutType).recordEvent(this.checkoutData, "Add New Address", String.valueOf(this.featureHelper.gatekeepers.checkGate(351, false)));
        }
        // Both checks throw NullPointerException when the view from A0q() or the checkout data is
        // missing, so everything below may dereference them.
        Preconditions.checkNotNull(A0q());
        Preconditions.checkNotNull(this.checkoutData);
        // Title bar decoration and countdown wiring apply only outside the sheet flow.
        if (!this.featureHelper.isSheetFlow(this.checkoutParams.getCommonParams().getPaymentItemType())) {
            int themeResId = this.checkoutParams.getCommonParams().getThemeResId();
            PaymentsDecoratorParams decoratorParams = this.checkoutParams.getCommonParams().getDecoratorParams();
            CountdownController2 countdownController = this.bottomSheetController;
            // The controller must know whether the countdown is enabled and which checkout type it
            // belongs to before applyDecorator receives it.
            countdownController.countdownEnabled = isCountdownTimerEnabled();
            countdownController.checkoutType = this.checkoutType;
            this.checkoutLogger.applyDecorator((ViewGroup) A0q(), decoratorParams, themeResId, (PaymentsTitleBarView) findViewById(2131304629), this.bottomSheetController, FeatureGate6.isNewFlow(this.checkoutData.getCheckoutData().getPaymentItemType()));
            // With auto-start, the countdown parameters are set here at creation; without it,
            // updateLoaderVisibility stamps a start time and starts the timer once the checkout
            // screen is shown.
            if (isCountdownTimerAutoStart()) {
                Preconditions.checkNotNull(this.checkoutData.getCheckoutData().getCountdownParams());
                this.bottomSheetController.setParams(this.checkoutData.getCheckoutData().getCountdownParams());
                // For event ticketing, a ValidationListener bound to this fragment is added to the
                // controller's listeners.
                if (this.checkoutType == CheckoutType.EVENT_TICKETING) {
                    CountdownController2 eventController = this.bottomSheetController;
                    ValidationListener validationListener = new ValidationListener(this);
                    eventController.listeners.add(validationListener);
                }
            }
        }
        HeaderFragment create = HeaderFragment.create(this.checkoutType);
        // The header is added only if no fragment with that tag exists yet, which avoids a second
        // header after recreation. It is then attached in a separate transaction and recorded
        // under the HEADER slot.
        if (Atm().findFragmentByTag("header_fragment") == null) {
            FragmentTransaction transaction = Atm().beginTransaction();
            transaction.add(2131299717, create, "header_fragment");
            transaction.commit();
        }
        FragmentTransaction transaction2 = Atm().beginTransaction();
        transaction2.attach(create);
        transaction2.commit();
        this.fragmentTags.put(FragmentSlot.HEADER, "header_fragment");
        // Runs last, after the store has been restored or initialised and the header slot has been
        // recorded.
        fetchCheckoutInfo(this, savedInstanceState);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both values are read back in A1I; without them a recreated fragment would start with no
        // data and refetch.
        outState.putParcelable("checkout_data", this.checkoutData);
        outState.putBoolean("checkout_data_initialized", this.dataInitialized);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // In the sheet flow, the sheet is given a minimum height of half the screen: heightPixels
        // 1920 >> 1 gives 960 pixels.
        if (this.featureHelper.isSheetFlow(this.checkoutParams.getCommonParams().getPaymentItemType())) {
            View bottomSheet = findViewById(2131297808);
            if (bottomSheet != null) {
                bottomSheet.setMinimumHeight(getResources().getDisplayMetrics().heightPixels >> 1);
            }
            this.progressView = (LiveIndicatorView) findViewById(2131301211);
        }
        // Only the content view for the active flow is looked up, which leaves the other field
        // null.
        if (FeatureGate6.isNewFlow(this.checkoutParams.getCommonParams().getPaymentItemType())) {
            this.newContentView = (NewContentView) findViewById(2131301213);
        } else {
            this.legacyContentView = (LegacyContentView) findViewById(2131301212);
        }
        this.fragmentContainer = (LiveIndicatorView) findViewById(2131296984);
        // The Litho component tree is hosted inside componentContainer. Its click and state
        // handlers call back into this fragment.
        BaseLinearLayout container = this.componentContainer = (BaseLinearLayout) findViewById(2131301210);
        ComponentContext componentContext = new ComponentContext(container.getContext());
        LithoView lithoView = new LithoView(getContext());
        CheckoutNavigationComponent componentBuilder = new CheckoutNavigationComponent(componentContext.baseContext);
        // When the context has a scope component, the new component records that component's
        // global key as its owner key.
        Component scopeComponent = componentContext.scopeComponent;
        if (scopeComponent != null) {
            ((Component) componentBuilder).ownerGlobalKey = scopeComponent.globalKey;
        }
        componentBuilder.clickHandler = new ComponentClickHandler(this);
        componentBuilder.stateHandler = new ComponentStateHandler(this);
        ComponentTree.Builder create = ComponentTree.A04(componentContext, componentBuilder);
        // The tree is built with recycling, async layout and sticky layout all turned off.
        create.canRecycle = false;
        create.useAsync = false;
        create.useStickyLayout = false;
        lithoView.setComponentTree(create.build());
        // The component fills the container in both directions.
        this.componentContainer.addView(lithoView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public final void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // Every form child gets the shared listener and a dialog host bound to it. Any data
        // already loaded is pushed at once, so the child does not wait for the next update.
        if (fragment instanceof FormFragmentInterface) {
            FormFragmentInterface formFragment = (FormFragmentInterface) fragment;
            formFragment.setFormListener(this.listener);
            formFragment.setDialogHost(new ChildFragmentListener(this, formFragment));
            SimpleCheckoutData currentData = this.checkoutData;
            if (currentData != null) {
                formFragment.onCheckoutDataUpdated(currentData);
            }
        }
    }

    @Override
    public final void onFragmentCreate(Bundle savedInstanceState) {
        super.onFragmentCreate(savedInstanceState);
        // The themed context is created first, and every service below is resolved from the
        // locator of that context.
        this.themedContext = ContextThemeHelper.getThemedContext(getContext(), 2130970386, 2132411226);
        ServiceLocator locator = ServiceLocator.get(this.themedContext);
        this.injector = new ScopeSnapshot(1, locator);
        this.checkoutStateHolder = CheckoutStateHolder.getInstance(locator);
        CheckoutSessionLoader sessionLoader;
        // Lazily creates the scoped singleton loader for this injector scope.
        synchronized (CheckoutSessionLoader.class) {
            // The holder is acquired under the class lock and a loader is created only when the
            // holder reports it needs one. The holder is released on both paths, and the Throwable
            // branch releases it before rethrowing.
            ScopedInstanceHolder holder = CheckoutSessionLoader.instanceHolder = ScopedInstanceHolder.acquire(CheckoutSessionLoader.instanceHolder);
            ScopedInstanceHolder currentHolder;
            try {
                if (holder.needsInstance(locator)) {
                    InjectorLike scope = CheckoutSessionLoader.instanceHolder.getInjectionScope();
                    CheckoutSessionLoader.instanceHolder.instance = new CheckoutSessionLoader(scope);
                }
                currentHolder = CheckoutSessionLoader.instanceHolder;
                sessionLoader = (CheckoutSessionLoader) currentHolder.instance;
            } catch (Throwable e) {
                CheckoutSessionLoader.instanceHolder.release();
                throw e;
            }
            currentHolder.release();
        }
        this.checkoutDataFetcher = sessionLoader;
        this.checkoutLogger = new CheckoutDecorator(locator);
        this.loaderManager = BackgroundTaskManager.getInstance(locator);
        this.analyticsLogger = PaymentFlowLogger.getInstance(locator);
        this.bottomSheetController = new CountdownController2(locator);
        this.clock = ClockProvider.getInstance(locator);
        this.dialogHelper = new DialogHelper(locator);
        this.loggerHolder = LoggerHolder.getInstance(locator);
        this.screenFactory = new CheckoutScreenFactory(locator);
        this.featureHelper = FeatureGate6.getInstance(locator);
        this.perfMarkers = PerfMarkers.getInstance(locator);
        // checkoutParams must come from the "checkout_params" argument. The checkout type read
        // from it selects the per-type store, validator and listener holder used everywhere else.
        this.checkoutParams = (CheckoutParams) super.A0H.getParcelable("checkout_params");
        this.checkoutType = this.checkoutParams.getCommonParams().getCheckoutType();
    }

    /**
     * Reached when loading fails. It optionally logs the error screen, cancels every pending load,
     * and restores the content area through updateLoaderVisibility with a null tag, which skips
     * the perf-marker and countdown steps. It then makes the component container visible.
     */
    public static void showLoadingError(CheckoutNavigationFragmentV2 checkoutFragment) {
        if (checkoutFragment.featureHelper.isErrorScreenEnabled()) {
            ((CheckoutEventLogger) ServiceLocator.getService(0, 41057, checkoutFragment.injector)).logEvent("checkout_loading_error_screen_displayed", checkoutFragment.checkoutData.getCheckoutData().getPaymentItemType());
        }
        checkoutFragment.loaderManager.cancelAll();
        updateLoaderVisibility(checkoutFragment, null);
        checkoutFragment.componentContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Does nothing unless A1b() returns true. Otherwise it picks the body fragment for the current
     * data, adds it if needed, and then pushes checkoutData to every fragment recorded in
     * fragmentTags.
     */
    public static void showActiveFragment(CheckoutNavigationFragmentV2 checkoutFragment) {
        if (checkoutFragment.A1b()) {
            String tag;
            SimpleCheckoutData data = checkoutFragment.checkoutData;
            Optional selectedAddress;
            // The upfront address picker is chosen only when the checkout information has a
            // shipping address screen and selectedMailingAddress is a non-null Optional that is
            // absent. A null Optional or a present address leads to the main checkout fragment.
            if (data.getCheckoutData().getCheckoutInformation() != null && data.getCheckoutData().getCheckoutInformation().shippingAddressScreen != null
                    && (selectedAddress = data.selectedMailingAddress) != null && !selectedAddress.isPresent()) {
                tag = "shipping_address_picker_fragment_tag";
            } else {
                tag = "checkout_fragment_tag";
            }
            View header = checkoutFragment.findViewById(2131299717);
            // The header container is hidden while the main checkout fragment is the body and
            // shown for the address picker.
            boolean equals = tag.equals("checkout_fragment_tag");
            header.setVisibility(equals ? View.GONE : View.VISIBLE);
            // A fragment is added only if none with this tag exists, the data has been
            // initialised, and the tag differs from the last one added. For example, a second
            // update that still picks the checkout tag adds nothing and only refreshes the data
            // below.
            if (checkoutFragment.Atm().findFragmentByTag(tag) == null && checkoutFragment.dataInitialized && !tag.equals(checkoutFragment.lastFragmentTag)) {
                FragmentTransaction transaction = checkoutFragment.Atm().beginTransaction();
                // The enter animation is skipped (0) when the back stack is empty, so the first
                // body appears without animating in; the exit animation is always set.
                transaction.setCustomAnimations(checkoutFragment.Atm().getBackStackEntryCount() != 0 ? 2130772028 : 0, 2130772030);
                CheckoutScreenFactory screenFactory = checkoutFragment.screenFactory;
                SimpleCheckoutData simpleCheckoutData = checkoutFragment.checkoutData;
                // The shipping-params helper is resolved from the checkout type stored in the
                // data, not from this fragment's checkoutType field.
                ShippingParamsHelper forCheckoutType = screenFactory.shippingParamsHelper.forCheckoutType(simpleCheckoutData.getCheckoutData().getCheckoutType());
                Fragment fragment;
                switch (tag) {
                    case "checkout_fragment_tag": {
                        CheckoutParams checkoutParams = simpleCheckoutData.checkoutParams;
                        fragment = new CheckoutFragment();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("checkout_params", checkoutParams);
                        fragment.setArguments(bundle);
                        break;
                    }
                    case "shipping_address_picker_fragment_tag": {
                        PerfMarkers perfMarkers = (PerfMarkers) ServiceLocator.getService(0, 41219, screenFactory.injector);
                        // The marker is annotated only while it is on, and the annotation records
                        // that the address form was shown upfront.
                        if (perfMarkers.qpl.isMarkerOn(23265281)) {
                            perfMarkers.qpl.markerAnnotate(23265281, "mailing_address_form_upfront", true);
                        }
                        ShippingParams shippingParams = forCheckoutType.buildShippingParams(simpleCheckoutData, VisibilityState2.DEFAULT, PaymentsFlowStep.UPFRONT_SHIPPING_ADDRESS);
                        Bundle bundle2 = new Bundle();
                        bundle2.putParcelable("extra_shipping_params", shippingParams);
                        fragment = new ShippingAddressPickerFragment();
                        fragment.setArguments(bundle2);
                        break;
                    }
                    case "shipping_address_fragment_tag":
                        fragment = ShippingAddressFragment.newInstance(forCheckoutType.buildShippingParams(simpleCheckoutData, VisibilityState2.DEFAULT, PaymentsFlowStep.UPFRONT_SHIPPING_ADDRESS));
                        break;
                    default:
                        throw new IllegalArgumentException("Fragment tag not supported");
                }
                // The body goes into the fragment container and onto the back stack. The tag is
                // recorded in the BODY slot and as lastFragmentTag so that the checks above see it
                // next time.
                transaction.add(2131296984, fragment, tag);
                transaction.addToBackStack(null);
                transaction.commit();
                checkoutFragment.fragmentTags.put(FragmentSlot.BODY, tag);
                checkoutFragment.lastFragmentTag = tag;
            }
            // Both the header and the body slots are refreshed. Fragments that are not found, or
            // that are not form fragments, are skipped.
            for (String tag2 : checkoutFragment.fragmentTags.values()) {
                Fragment findFragmentByTag = checkoutFragment.Atm().findFragmentByTag(tag2);
                if (findFragmentByTag != null && (findFragmentByTag instanceof FormFragmentInterface)) {
                    ((FormFragmentInterface) findFragmentByTag).onCheckoutDataUpdated(checkoutFragment.checkoutData);
                }
            }
        }
    }

    public static void fetchCheckoutInfo(CheckoutNavigationFragmentV2 checkoutFragment, Bundle bundle) {
        // A restore whose data was already initialised skips the fetch entirely. A fresh start, or
        // a restore before initialisation finished, loads again.
        if (bundle != null && checkoutFragment.dataInitialized) {
            return;
        }
        checkoutFragment.analyticsLogger.addOptionalMetadata(checkoutFragment.checkoutData.getAnalyticsParams().loggingSessionData, "checkout_information_api", true);
        checkoutFragment.analyticsLogger.addOptionalMetadata(checkoutFragment.checkoutData.getAnalyticsParams().loggingSessionData, "fbpay_enabled", checkoutFragment.featureHelper.isFbPayEnabled());
        // When this gate is on, a short toast announces the new API before loading starts.
        if (checkoutFragment.featureHelper.gatekeepers.checkGate(1128, false)) {
            Toast.makeText(checkoutFragment.getContext(), "Using New Checkout Info API", Toast.LENGTH_SHORT).show();
        }
        // false marks an initial load rather than a refresh.
        checkoutFragment.loadCheckoutData(false);
    }

    public static void startLoader(CheckoutNavigationFragmentV2 checkoutFragment, LoaderType loaderType, ListenableFuture listenableFuture, String str) {
        // The callback is bound to the loader type and tag so that the completion handling knows
        // which load finished.
        checkoutFragment.loaderManager.submit(loaderType, listenableFuture, new CheckoutLoaderCallback(checkoutFragment, loaderType, str));
        // isIdle returns true while any tracked loader runs or the initial load is pending. In
        // that case the loading state is shown, and a checkout load also starts the flow-load perf
        // marker.
        if (isIdle(checkoutFragment)) {
            if (loaderType == LoaderType.CHECKOUT_LOADER) {
                checkoutFragment.perfMarkers.startMarker(checkoutFragment.checkoutFlowLoadMarker);
            }
            showLoadingState(checkoutFragment, str);
        }
    }

    /**
     * Shows the fragment container and, if the loading content view is still visible
     * (getVisibility() == 0, View.VISIBLE), hides it together with the sheet progress view. When
     * the tag is the checkout screen's tag, it also closes the screen-load markers and may start
     * the countdown.
     */
    public static void updateLoaderVisibility(CheckoutNavigationFragmentV2 checkoutFragment, String str) {
        checkoutFragment.fragmentContainer.setVisibility(View.VISIBLE);
        // The same isNewFlow check that chose which content view was looked up decides which one
        // is read here, so the null one is never touched.
        if ((FeatureGate6.isNewFlow(checkoutFragment.checkoutParams.getCommonParams().getPaymentItemType()) ? checkoutFragment.newContentView.getVisibility() : checkoutFragment.legacyContentView.getVisibility()) == 0) {
            if (FeatureGate6.isNewFlow(checkoutFragment.checkoutParams.getCommonParams().getPaymentItemType())) {
                NewContentView newContentView = checkoutFragment.newContentView;
                ((BaseLinearLayout) newContentView.contentView).setVisibility(View.GONE);
                newContentView.setVisibility(View.GONE);
            } else {
                ((BaseLinearLayout) checkoutFragment.legacyContentView).setVisibility(View.GONE);
            }
            if (checkoutFragment.featureHelper.isSheetFlow(checkoutFragment.checkoutParams.getCommonParams().getPaymentItemType())) {
                LiveIndicatorView progressView = checkoutFragment.progressView;
                if (progressView != null) {
                    progressView.setVisibility(View.GONE);
                }
            }
            if (str != null && StringUtil.equals(str, "checkout_fragment_tag")) {
                checkoutFragment.perfMarkers.endMarker(checkoutFragment.checkoutScreenLoadMarker);
                PerfMarkers perfMarkers = checkoutFragment.perfMarkers;
                if (perfMarkers.qpl.isMarkerOn(23265281)) {
                    perfMarkers.qpl.markerEnd(23265281, (short) 467);
                }
                // Enabled without auto-start means the countdown begins only now that the checkout
                // screen is visible. The current clock time is written into the countdown params
                // through the state store, and the controller is then loaded with those params and
                // started.
                if (checkoutFragment.isCountdownTimerEnabled() && !checkoutFragment.isCountdownTimerAutoStart()) {
                    Preconditions.checkNotNull(checkoutFragment.checkoutData);
                    CheckoutStateStore stateStore = checkoutFragment.checkoutStateHolder.getStateStore(checkoutFragment.checkoutType);
                    SimpleCheckoutData simpleCheckoutData = checkoutFragment.checkoutData;
                    Long now = checkoutFragment.clock.now();
                    // The stamp is skipped when there are no countdown params or the clock returns
                    // null; the checkNotNull below then still requires countdown params.
                    if (simpleCheckoutData.getCheckoutData().getCountdownParams() != null && now != null) {
                        // Stamps the countdown start time into the stored checkout params.
                        PaymentsCountdownTimerParams params = simpleCheckoutData.getCheckoutData().getCountdownParams();
                        CountdownParamsBuilder paramsBuilder = new CountdownParamsBuilder(params);
                        paramsBuilder.startTimeMs = now;
                        FieldChecks.checkNotNull(now, "startTimeMs");
                        paramsBuilder.startTimeMsSet = true;
                        PaymentsCountdownTimerParams params2 = new PaymentsCountdownTimerParams(paramsBuilder);
                        CheckoutCommonParamsCoreBuilder commonParamsBuilder = CheckoutCommonParamsCore.builder(simpleCheckoutData.getCheckoutData().coreParams);
                        commonParamsBuilder.countdownTimerParams = params2;
                        CheckoutCommonParamsCore core = commonParamsBuilder.build();
                        CheckoutCommonParams commonParams = simpleCheckoutData.getCheckoutData().withParams(core);
                        // The rebuilt common params, with the new start time, are written back
                        // into the shared state for this checkout type.
                        CheckoutStateStore.updateState(stateStore.paramsProvider.forCheckoutType(simpleCheckoutData.getCheckoutData().getCheckoutType()), simpleCheckoutData, commonParams);
                    }
                    Preconditions.checkNotNull(checkoutFragment.checkoutData.getCheckoutData().getCountdownParams());
                    CountdownController2 countdownController = checkoutFragment.bottomSheetController;
                    countdownController.setParams(checkoutFragment.checkoutData.getCheckoutData().getCountdownParams());
                    countdownController.start();
                } else if (checkoutFragment.isCountdownTimerEnabled()) {
                    CountdownController2 countdownController = checkoutFragment.bottomSheetController;
                    if (!countdownController.started) {
                        countdownController.start();
                        return;
                    }
                }
            }
        }
    }

    /**
     * The inverse of updateLoaderVisibility. The fragment container becomes INVISIBLE, which keeps
     * its layout space, and the content view for the active flow is shown together with the sheet
     * progress view.
     */
    public static void showLoadingState(CheckoutNavigationFragmentV2 checkoutFragment, String str) {
        checkoutFragment.fragmentContainer.setVisibility(View.INVISIBLE);
        if (FeatureGate6.isNewFlow(checkoutFragment.checkoutParams.getCommonParams().getPaymentItemType())) {
            NewContentView newContentView = checkoutFragment.newContentView;
            newContentView.contentView.show();
            newContentView.setVisibility(View.VISIBLE);
        } else {
            checkoutFragment.legacyContentView.show();
        }
        if (checkoutFragment.featureHelper.isSheetFlow(checkoutFragment.checkoutParams.getCommonParams().getPaymentItemType())) {
            LiveIndicatorView progressView = checkoutFragment.progressView;
            if (progressView != null) {
                progressView.setVisibility(View.VISIBLE);
            }
        }
        // The screen-load marker starts only for the checkout screen's tag; updateLoaderVisibility
        // ends it for the same tag.
        if (str != null && StringUtil.equals(str, "checkout_fragment_tag")) {
            checkoutFragment.perfMarkers.startMarker(checkoutFragment.checkoutScreenLoadMarker);
        }
    }

    @Override
    public final void onCheckoutDataUpdated(SimpleCheckoutData data) {
        // The field is updated even for null, and showActiveFragment still runs at the end.
        this.checkoutData = data;
        if (data != null) {
            // The new data is compared with the last session snapshot held by the loader. The
            // reload is skipped when there is no checkout information.
            CheckoutSessionLoader sessionLoader = this.checkoutDataFetcher;
            Preconditions.checkNotNull(data);
            CheckoutInformation checkoutInformation = data.getCheckoutData().getCheckoutInformation();
            boolean reloadCheckoutInfo;
            if (checkoutInformation == null) {
                reloadCheckoutInfo = false;
            } else {
                // Any required selection that differs from the loaded session triggers a reload.
                reloadCheckoutInfo = true;
                // The flag starts true, and any break out of this block leaves it true. If every
                // required-section check matches, the result falls to the payment-method
                // comparison at the end of the block.
                compareSelections:
                {
                    ShippingOptionsScreenComponent shippingOptionsScreenComponent = checkoutInformation.deliveryOptionsScreenComponent;
                    // Shipping options count only when that section is required. The IDs are
                    // compared, with an absent selection treated as null, so a change from option
                    // "A" to "B" triggers a reload.
                    if (shippingOptionsScreenComponent != null && shippingOptionsScreenComponent.required) {
                        Optional optional = sessionLoader.sessionSnapshot.selectedShippingOption;
                        String str = optional != null && optional.isPresent() ? ((ShippingOption) optional.get()).getId() : null;
                        Optional optional1 = data.selectedShippingOption;
                        if (!StringUtil.equals(str, optional1 != null && optional1.isPresent() ? ((ShippingOption) optional1.get()).getId() : null)) {
                            break compareSelections;
                        }
                    }
                    ContactInformationScreenComponent contactInformationScreenComponent = checkoutInformation.contactInformationScreenComponent;
                    if (contactInformationScreenComponent != null && contactInformationScreenComponent.required) {
                        // Each required contact type is compared according to its ordinal: ordinal
                        // 0 compares IDs with the selected email, 1 compares display values with
                        // the name contact, and 2 compares IDs with the selected phone. Any other
                        // ordinal is skipped, and the first mismatch triggers a reload.
                        Iterator it = contactInformationScreenComponent.requiredTypes.iterator();
                        while (it.hasNext()) {
                            String str;
                            String str2;
                            switch (((ContactInfoType) it.next()).ordinal()) {
                                case 0: {
                                    ContactInfo contactInfo = sessionLoader.sessionSnapshot.primaryContact;
                                    str = contactInfo != null ? contactInfo.getId() : null;
                                    Optional optional2 = data.selectedEmailContactInfo;
                                    str2 = optional2 != null && optional2.isPresent() ? ((ContactInfo) optional2.get()).getId() : null;
                                    break;
                                }
                                case 1: {
                                    ContactInfo contactInfo2 = sessionLoader.sessionSnapshot.secondaryContact;
                                    str = contactInfo2 != null ? contactInfo2.getDisplayValue() : null;
                                    ContactInfo contactInfo3 = data.nameContactInfo;
                                    str2 = contactInfo3 != null ? contactInfo3.getDisplayValue() : null;
                                    break;
                                }
                                case 2: {
                                    ContactInfo contactInfo4 = sessionLoader.sessionSnapshot.tertiaryContact;
                                    str = contactInfo4 != null ? contactInfo4.getId() : null;
                                    Optional optional3 = data.selectedPhoneContactInfo;
                                    str2 = optional3 != null && optional3.isPresent() ? ((ContactInfo) optional3.get()).getId() : null;
                                    break;
                                }
                                default:
                                    continue;
                            }
                            if (!StringUtil.equals(str, str2)) {
                                break compareSelections;
                            }
                        }
                    }
                    ShippingAddressScreenComponent shippingAddressScreenComponent = checkoutInformation.shippingAddressScreenComponent;
                    if (shippingAddressScreenComponent != null && shippingAddressScreenComponent.required) {
                        Optional optional4 = sessionLoader.sessionSnapshot.mailingAddress;
                        MailingAddress mailingAddress = optional4 != null && optional4.isPresent() ? (MailingAddress) optional4.get() : null;
                        Optional optional5 = data.selectedMailingAddress;
                        MailingAddress mailingAddress2;
                        if (optional5 != null && optional5.isPresent()) {
                            mailingAddress2 = (MailingAddress) optional5.get();
                        } else {
                            mailingAddress2 = null;
                        }
                        // A changed address triggers a reload only when the new selection is
                        // non-null and differs from the snapshot; clearing the selection does not.
                        if (mailingAddress2 != null && !mailingAddress2.equals(mailingAddress)) {
                            break compareSelections;
                        }
                    }
                    CouponCodeScreenComponent couponCodeScreenComponent = checkoutInformation.couponCodeScreenComponent;
                    // When the coupon section is required, a changed coupon code triggers a
                    // reload; a code added where there was none also counts, since null and
                    // non-null differ.
                    if (couponCodeScreenComponent != null && couponCodeScreenComponent.required && !StringUtil.equals(sessionLoader.sessionSnapshot.couponCode, data.couponCode)) {
                        break compareSelections;
                    }
                    PaymentCredentialsScreenComponent paymentCredentialsScreenComponent = checkoutInformation.paymentMethodsScreenComponent;
                    if (paymentCredentialsScreenComponent != null && paymentCredentialsScreenComponent.required) {
                        LocaleMember locale = sessionLoader.sessionSnapshot.locale;
                        Country country = data.country;
                        // The locale counts as changed unless both values are null or both are
                        // non-null and equal. For example, a null snapshot locale with a non-null
                        // country is a change.
                        boolean localeChanged = locale == null && country == null ? false
                                : locale != null && country != null ? !locale.equals(country) : true;
                        if (localeChanged) {
                            break compareSelections;
                        }
                        ImmutableList paymentOptions = sessionLoader.sessionSnapshot.paymentOptions;
                        boolean paymentOptionChanged;
                        // With a non-empty snapshot list, the first payment option's ID is
                        // compared with the payment method flagged isSelected in the component. If
                        // no method is flagged, UnsupportedOperationException is thrown. A null or
                        // empty list counts as unchanged.
                        if (paymentOptions != null && !paymentOptions.isEmpty()) {
                            String id = ((PaymentOption) sessionLoader.sessionSnapshot.paymentOptions.get(0)).getId();
                            Iterator it2 = checkoutInformation.paymentMethodsScreenComponent.paymentMethods.iterator();
                            PaymentMethodComponentData paymentMethodComponentData;
                            do {
                                if (!it2.hasNext()) {
                                    throw new UnsupportedOperationException("No payment method is selected!");
                                }
                                paymentMethodComponentData = (PaymentMethodComponentData) it2.next();
                            } while (!paymentMethodComponentData.isSelected);
                            paymentOptionChanged = !id.equals(paymentMethodComponentData.paymentMethod.getId());
                        } else {
                            paymentOptionChanged = false;
                        }
                        if (paymentOptionChanged) {
                            break compareSelections;
                        }
                    }
                    Optional optional6 = data.selectedPaymentMethod;
                    // The final decision rests on PaymentMethodMatcher comparing the selected
                    // method, or null when there is no Optional, with the snapshot's selected
                    // payment option.
                    reloadCheckoutInfo = PaymentMethodMatcher.hasChanged(optional6 != null ? (PaymentMethod) optional6.orNull() : null, sessionLoader.sessionSnapshot.selectedPaymentOption);
                }
            }
            if (reloadCheckoutInfo) {
                // true marks a refresh, which refreshes the session data provider before fetching
                // again.
                loadCheckoutData(true);
            }
        }
        showActiveFragment(this);
    }

    @Override
    public final boolean onBackPressed() {
        // Nothing happens when there is no data. In every case the method returns false.
        if (this.checkoutData != null) {
            // The discard-changes dialog is used only when the validator's required fields include
            // the checkout ID and the data reports unsaved changes; confirming it goes through
            // CheckoutConfirmClickListener with the host activity.
            if (this.checkoutStateHolder.getValidator(this.checkoutType).getRequiredFields(this.checkoutData).contains(this.checkoutData.checkoutId) && this.checkoutData.getCheckoutData().hasUnsavedChanges()) {
                CheckoutScreenFactory screenFactory = this.screenFactory;
                Activity activity = getHostActivity();
                CheckoutParams checkoutParams = this.checkoutData.checkoutParams;
                AlertDialogBuilder2 dialogBuilder = new AlertDialogBuilder3(screenFactory.context);
                dialogBuilder.setTitle(2131822396);
                dialogBuilder.setMessage(2131822395);
                dialogBuilder.setNegativeButton(2131823584, new CancelListener2());
                dialogBuilder.setPositiveButton(2131823592, new CheckoutConfirmClickListener(screenFactory, checkoutParams, activity));
                dialogBuilder.show();
            } else {
                // Otherwise the exit dialog is logged and then shown as a confirm dialog whose
                // listener is bound to this fragment.
                SimpleCheckoutData currentData = this.checkoutData;
                if (currentData != null) {
                    this.analyticsLogger.logDisplayEvent2(currentData.getCheckoutData().getLoggingSession().sessionData, currentData.getCheckoutData().getPaymentItemType(), PaymentsFlowStep.CHECKOUT_EXIT_DIALOG, null);
                    if (this.featureHelper.isErrorScreenEnabled()) {
                        ((CheckoutEventLogger) ServiceLocator.getService(0, 41057, this.injector)).logEvent("checkout_exit_screen_displayed", this.checkoutData.getCheckoutData().getPaymentItemType());
                    }
                }
                DialogHelper helper = this.dialogHelper;
                FragmentManager fragmentManager = getHostFragmentManager();
                CheckoutExitDialogListener exitDialogListener = new CheckoutExitDialogListener(this);
                ConfirmActionParamsBuilder paramsBuilder = new ConfirmActionParamsBuilder(helper.context.getResources().getString(2131822403),
                        helper.context.getResources().getString(2131823576));
                paramsBuilder.cancelText = helper.context.getResources().getString(2131822402);
                PaymentsConfirmDialogFragment paymentsConfirmDialogFragment = PaymentsConfirmDialogFragment.newInstance(new ConfirmActionParams(paramsBuilder));
                paymentsConfirmDialogFragment.listener = exitDialogListener;
                paymentsConfirmDialogFragment.show(fragmentManager, "added_confirm_dialog");
            }
        }
        return false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Replays the holder's current data when resuming, so that changes published while the
        // fragment was paused are applied and shown.
        if (this.checkoutStateHolder.getListenerHolder(this.checkoutType).currentData != null) {
            onCheckoutDataUpdated(this.checkoutStateHolder.getListenerHolder(this.checkoutType).currentData);
        }
    }

    private void loadCheckoutData(boolean isRefresh) {
        // A second request while the checkout loader runs is ignored, so at most one session fetch
        // is in flight; a refresh asked for during a load is dropped.
        if (!this.loaderManager.isRunning(LoaderType.CHECKOUT_LOADER)) {
            ListenableFuture fetchSession;
            Preconditions.checkNotNull(this.checkoutData);
            // The callback is installed on the loader before the fetch starts, so it records
            // whether this load is a refresh.
            this.checkoutDataFetcher.loadCallback = new CheckoutReloadCallback(this, isRefresh);
            this.analyticsLogger.addOptionalMetadata(this.checkoutData.getAnalyticsParams().loggingSessionData, "is_reload", isRefresh);
            CheckoutSessionLoader sessionLoader = this.checkoutDataFetcher;
            SimpleCheckoutData simpleCheckoutData = this.checkoutData;
            if (isRefresh) {
                // A refresh requires checkout information and first refreshes the session data
                // provider with the current data; both paths then fetch the session.
                Preconditions.checkNotNull(simpleCheckoutData.getCheckoutData().getCheckoutInformation());
                sessionLoader.sessionDataProvider.refresh(simpleCheckoutData);
                fetchSession = sessionLoader.fetchSession(simpleCheckoutData);
            } else {
                fetchSession = sessionLoader.fetchSession(simpleCheckoutData);
            }
            // Passes a null tag, so neither showLoadingState nor the later updateLoaderVisibility
            // call touches the checkout-screen markers for this load.
            startLoader(this, LoaderType.CHECKOUT_LOADER, fetchSession, null);
        }
    }

    private boolean isCountdownTimerEnabled() {
        CheckoutParams params = this.checkoutParams;
        // The countdown applies only to event ticketing, and only when the countdown params exist
        // and are enabled; any null along the way yields false.
        if (params != null && params.getCommonParams().getCheckoutType() == CheckoutType.EVENT_TICKETING) {
            SimpleCheckoutData data = this.checkoutData;
            if (data != null && data.getCheckoutData() != null && data.getCheckoutData().getCountdownParams() != null && data.getCheckoutData().getCountdownParams().enabled) {
                return true;
            }
        }
        return false;
    }

    private boolean isCountdownTimerAutoStart() {
        // Auto-start implies enabled: a disabled countdown never auto-starts, even if its
        // autoStart flag is set.
        if (isCountdownTimerEnabled()) {
            SimpleCheckoutData data = this.checkoutData;
            if (data != null && data.getCheckoutData() != null && data.getCheckoutData().getCountdownParams() != null && data.getCheckoutData().getCountdownParams().autoStart) {
                return true;
            }
        }
        return false;
    }

    public static boolean isIdle(CheckoutNavigationFragmentV2 checkoutFragment) {
        // Returns true when the checkout, privacy, or UI-progress component loader is running, or
        // while initialLoadPending is still set.
        return checkoutFragment.loaderManager.isRunning(LoaderType.CHECKOUT_LOADER) || checkoutFragment.loaderManager.isRunning(LoaderType.PRIVACY_LOADER) || checkoutFragment.loaderManager.isRunning(LoaderType.PAYMENTS_COMPONENT_WITH_UI_PROGRESS) || checkoutFragment.initialLoadPending.get();
    }
}

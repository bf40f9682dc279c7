/*
 * Hosts the Book Now setup flow for a page. On create it reads the page, CTA, mode and referrer
 * from its arguments and starts a funnel and an analytics session. It then either saves the code
 * and state passed back with a success status, or fetches the Book Now configs. Static builders
 * create each step fragment and attach listener objects that hold this host and call back into it,
 * so the flow's state lives in this fragment's fields. Network steps turn on setLoading before
 * queuing a fetcher with a host-bound callback, and both finishFlow and finishWithSuccess end the
 * SETUP_FLOW funnel and close the activity.
 */
package app.livingroom;

import android.content.Context;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.facebook.auth.viewercontext.ViewerContext;
import com.google.common.collect.ImmutableList;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.funnellogger.FunnelLoggerImpl;
import com.facebook.graphql.enums.GraphQLServicesBookNowCTASubtype;
import com.facebook.graphservice.modelutil.GSTModelShapeGeneric;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

public final class BookNowSetupHostFragment extends SetupHostFragment {
    public static final String __redex_internal_original_name = "com.facebook.pages.common.requesttime.admin.ConfigureBookNowFragmentHost";
    /**
     * Set in onFragmentCreate from arg_is_edit_mode: 2 when true, otherwise 1. It also picks the
     * funnel tag tag_update or tag_create.
     */
    public int setupMode;
    public ViewerContext viewerContext;
    public ErrorReporter errorLogger;
    public Clock clock;
    /**
     * When PRIMARY, calendar sign-in launches the sync screen directly; any other value fetches
     * the login info first.
     */
    public ActivityStatus entryPoint;
    public FunnelLogger funnelLogger;
    public GSTModelShapeGeneric adminConfig;
    /**
     * When null, showConfirmationScreen ends the flow instead of showing the confirmation step.
     */
    public GSTModelShapeGeneric confirmationPageCta;
    public GSTModelShapeGeneric pageAdminCta;
    /**
     * Source of the upsell and tool-selection images. Tool selection null-checks it, but the
     * upsell builder reads it directly, so it must be set before the upsell step is built.
     */
    public GSTModelShapeGeneric toolsConfig;
    /**
     * Scope snapshot from which the action-link handler for the transaction tool selector is
     * resolved.
     */
    public ScopeSnapshot providerLocator;
    public BookNowSetupPlugin bookNowPlugin;
    public AppointmentCreateIntentLauncher appointmentIntentLauncher;
    public LocalModel localModel;
    public BookNowDataManager bookNowDataManager;
    public InstantBookingManager instantBookingManager;
    public BookNowViewLogger bookNowViewLogger;
    public BookNowLogger bookNowLogger;
    public Toaster pageConfigStore;
    public String ctaCategory;
    /**
     * Compared against a string-table constant to choose the upsell type and the flag given to
     * UpsellContinueListener.
     */
    public String flowBranch;
    public String pendingActionId;
    public String pageId;
    public String referrer;
    public String referrerUiSurface;
    public boolean hasToolSelector;
    /**
     * True only when the referrer is exactly alarm_clock.
     */
    public boolean isFromAlarmClock;
    public boolean isFirstLaunch;
    public boolean clearDefaultAccount;
    /**
     * Survives recreation through the saved instance state under arg_is_back_from_google_sync.
     */
    public boolean isBackFromGoogleSync;
    public boolean shouldShowNewView;
    /**
     * Passed unchanged into the CTA mutation by saveBookNowCta.
     */
    private ConfigActionData configActionData;
    /**
     * Set only when the transaction tool selector opens; an OK activity result then closes the
     * host activity. It is cleared on create and whenever the upsell step is built.
     */
    private boolean awaitingToolResult;
    /**
     * Starts false; tool selection passes it on as arg_eligible_for_ib_only_setup_flow.
     */
    public boolean isEligibleForIbOnlySetup = false;
    // The availability preference and note the admin entered, sent with the saved settings.
    public String preference;
    public String note;
    // Which setup surface asks for validation, so the validator can word its message.
    public String validationSource = "book_now_setup";
    /**
     * Created lazily by setLoading the first time loading is turned on.
     */
    private ProgressBar loadingView;

    public static BookNowUpsellFragment createUpsellFragment(BookNowSetupHostFragment host) {
        // Upsell type: 1 for the matching flow branch, 3 for aymt or calendar referrers, 2 for ads, else 0.
        int upsellType = 0;
        // Building the upsell clears any pending tool-selector wait, so a later OK result no
        // longer closes the activity.
        host.awaitingToolResult = false;
        // isBranchMatch also goes to UpsellContinueListener, so the branch affects both the upsell
        // type and that listener.
        boolean isBranchMatch = StringConstants3.$const$string(950).equals(host.flowBranch);
        if (isBranchMatch) {
            upsellType = 1;
        } else {
            String referrer = host.referrer;
            // The equals calls are made on the literals, so a null referrer yields 0. For example,
            // aymt gives 3, ads gives 2 and any other referrer gives 0.
            if (!"aymt".equals(referrer) && !"APPOINTMENT_CALENDAR".equals(referrer)) {
                if ("ads".equals(referrer)) {
                    upsellType = 2;
                }
            } else {
                upsellType = 3;
            }
        }
        // Reads field 538 of model 399 without null checks, so both toolsConfig and that model
        // must exist here.
        String imageUrl = host.toolsConfig.getModelField(399).getStringField(538);
        BookNowUpsellFragment fragment = new BookNowUpsellFragment();
        Bundle bundle = new Bundle();
        bundle.putString("arg_image_url", imageUrl);
        bundle.putInt("arg_upsell_type", upsellType);
        fragment.setArguments(bundle);
        fragment.continueListener = new UpsellContinueListener(host, isBranchMatch);
        fragment.closeListener = new UpsellCloseListener(host);
        return fragment;
    }

    public static AvailabilityPreferenceFragment createAvailabilityPreferenceFragment(BookNowSetupHostFragment host) {
        BookNowLogger.logStep(host.bookNowLogger, "services_book_now_setup_availability_preference_impression");
        LocalModel localModel = host.localModel;
        AvailabilityPreferenceFragment fragment = new AvailabilityPreferenceFragment();
        Bundle bundle = new Bundle();
        // The host's current local model travels in the arguments under arg_local_model.
        bundle.putSerializable("arg_local_model", localModel);
        fragment.setArguments(bundle);
        fragment.saveListener = new AvailabilityPreferenceSaveListener(host, fragment);
        SchedulerRequestListener schedulerListener = new SchedulerRequestListener(host);
        fragment.schedulerListener = schedulerListener;
        // When the fragment already has a controller, the controller gets the same scheduler
        // listener; when it is null, only the fragment holds it.
        AvailabilityPreferenceController controller = fragment.controller;
        if (controller != null) {
            controller.schedulerListener = schedulerListener;
        }
        return fragment;
    }

    /**
     * Unlike the preference builder, this takes the local model as a parameter and stores it under
     * arg_local_model_info.
     */
    public static AvailabilitySetupFragment createAvailabilitySetupFragment(BookNowSetupHostFragment host, LocalModel localModel) {
        // Logs the same impression name as the preference step, so this event does not tell the
        // two steps apart.
        BookNowLogger.logStep(host.bookNowLogger, "services_book_now_setup_availability_preference_impression");
        AvailabilitySetupFragment fragment = new AvailabilitySetupFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("arg_local_model_info", localModel);
        fragment.setArguments(bundle);
        fragment.continueListener = new AvailabilitySetupContinueListener(host, fragment);
        AvailabilityHoursListener hoursListener = new AvailabilityHoursListener(host);
        fragment.hoursListener = hoursListener;
        // Each of the three listeners goes on the fragment and, when a controller exists, on the
        // controller too, so both share one instance of each.
        AvailabilitySetupController controller = fragment.controller;
        if (controller != null) {
            controller.hoursListener = hoursListener;
        }
        AvailabilityTimeZoneListener timeZoneListener = new AvailabilityTimeZoneListener(host);
        fragment.timeZoneListener = timeZoneListener;
        if (controller != null) {
            controller.timeZoneListener = timeZoneListener;
        }
        // The listener captures this local model, so the editor it opens gets this model rather
        // than the host's later one.
        LocalModelRequestListener localModelListener = new LocalModelRequestListener(host, localModel);
        fragment.localModelListener = localModelListener;
        if (controller != null) {
            controller.localModelListener = localModelListener;
        }
        fragment.backListener = new AvailabilitySetupBackListener(host, fragment);
        return fragment;
    }

    public static ToolSelectionFragment createToolSelectionFragment(BookNowSetupHostFragment host) {
        BookNowLogger.logStep(host.bookNowLogger, "services_book_now_setup_tool_selection_impression");
        ArrayList<String> logoUrls = new ArrayList<>();
        GSTModelShapeGeneric config = host.toolsConfig;
        // Collects field 538 of each entry in list 499, in list order; with no config or no list,
        // the step receives an empty list.
        if (config != null && config.getModelListField(499) != null) {
            Iterator iterator = host.toolsConfig.getModelListField(499).iterator();
            while (iterator.hasNext()) {
                logoUrls.add(((GSTModelShapeGeneric) iterator.next()).getStringField(538));
            }
        }
        // Instant-booking-only setups prefer image 399, all others fall back to image 401.
        String imageUrl = "";
        // The empty default is what the step receives when neither image model exists.
        if (host.isEligibleForIbOnlySetup && host.toolsConfig != null && host.toolsConfig.getModelField(399) != null) {
            imageUrl = host.toolsConfig.getModelField(399).getStringField(538);
        } else if (host.toolsConfig != null && host.toolsConfig.getModelField(401) != null) {
            imageUrl = host.toolsConfig.getModelField(401).getStringField(538);
        }
        boolean shouldShowNewView = host.shouldShowNewView;
        boolean isEligibleForIbOnlySetup = host.isEligibleForIbOnlySetup;
        ToolSelectionFragment fragment = new ToolSelectionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("arg_image_url", imageUrl);
        bundle.putBoolean("arg_should_show_new_view", shouldShowNewView);
        bundle.putBoolean("arg_eligible_for_ib_only_setup_flow", isEligibleForIbOnlySetup);
        bundle.putStringArrayList("arg_logo_urls", logoUrls);
        fragment.setArguments(bundle);
        fragment.bookNowToolListener = new BookNowToolSelectedListener(host);
        fragment.externalToolListener = new ExternalToolSelectedListener(host);
        return fragment;
    }

    public static void saveBookNowCta(BookNowSetupHostFragment host) {
        HashMap<String, String> params = new HashMap<>();
        // The subtype is the enum name lowercased with Locale.US, so the device locale cannot
        // change its letters.
        params.put("book_now_cta_subtype", GraphQLServicesBookNowCTASubtype.INSTANT_BOOKING.toString().toLowerCase(Locale.US));
        host.setLoading(true);
        InstantBookingManager manager = host.instantBookingManager;
        int mode = host.setupMode;
        String pageId = host.pageId;
        ConfigActionData actionData = host.configActionData;
        GSTModelShapeGeneric adminConfig = host.adminConfig;
        GSTModelShapeGeneric pageAdminCta = host.pageAdminCta;
        // One callback serves both create and update, wrapped in the listener that matches the
        // mode.
        CtaSaveCallback2 callback = new CtaSaveCallback2(host);
        CtaMutation mutation = manager.ctaMutationFactory.createCtaMutation(pageId, actionData, params, adminConfig, pageAdminCta);
        // 1 creates the CTA, 2 updates an existing one
        switch (mode) {
            case 1:
                mutation.createListener = new CtaCreateListener(callback);
                mutation.runCreate();
                return;
            case 2:
                mutation.updateListener = new CtaUpdateListener(callback);
                mutation.runUpdate();
                return;
            default:
                return;
        }
    }

    public static void fetchInstantBookingConfigs(BookNowSetupHostFragment host) {
        // Loading goes on before the fetch is queued with a callback bound to this host.
        host.setLoading(true);
        host.bookNowDataManager.fetchInstantBookingConfigs(host.pageId, new InstantBookingConfigsCallback(host));
    }

    public static void finishWithSuccess(BookNowSetupHostFragment host) {
        // The completion event is posted on the plugin bus before the funnel ends.
        // requireHostActivity throws when the fragment is detached, so this must run while
        // attached.
        host.bookNowPlugin.post(new BookNowSetupCompletedEvent());
        host.funnelLogger.endFunnel(BookNowFunnels.SETUP_FLOW);
        host.requireHostActivity().finish();
    }

    public static void startGoogleCalendarSignIn(BookNowSetupHostFragment host) {
        host.funnelLogger.appendAction(BookNowFunnels.CALENDAR_SIGN_IN, "show_gcal_sign_in");
        // With a PRIMARY entry point, the calendar sync screen is launched at once with the
        // clear-account flag, and the flow ends if no intent resolves.
        if (host.entryPoint == ActivityStatus.PRIMARY) {
            AppointmentCreateIntentLauncher launcher = host.appointmentIntentLauncher;
            Context context = host.getContext();
            String pageId = host.pageId;
            boolean clearDefaultAccount = host.clearDefaultAccount;
            // The URI template receives the page id, GOOGLE and ADMIN_CTA_SETUP, in that order.
            String uri = StringFormatUtil.formatStrLocaleSafe(InternalUris.CALENDAR_SYNC, pageId, "GOOGLE", "ADMIN_CTA_SETUP");
            Intent intentForUri = launcher.intentResolver.getIntentForUri(context, uri);
            boolean launched;
            if (intentForUri == null) {
                launched = false;
            } else {
                intentForUri.putExtra("arg_clear_default_account", clearDefaultAccount);
                IntentLauncher.launch(intentForUri, context);
                launched = true;
            }
            if (!launched) {
                host.finishFlow();
            }
            return;
        }
        // Other entry points turn on loading and fetch the Google login info first, with
        // GoogleLoginInfoCallback bound to this host.
        host.setLoading(true);
        BookNowDataManager dataManager = host.bookNowDataManager;
        String pageId = host.pageId;
        GoogleLoginInfoCallback callback = new GoogleLoginInfoCallback(host);
        dataManager.gqlRunner.runAsync("fetch_instant_booking_google_login_info", new GoogleLoginInfoFetcher(dataManager, pageId), callback);
    }

    public static void openTransactionToolSelector(BookNowSetupHostFragment host) {
        GSTModelShapeGeneric cta = host.pageAdminCta;
        // Model 1613 of the admin CTA is the action link handed to the resolved handler. The flag
        // is set first, so the next OK result closes the activity.
        if (cta != null && cta.getModelField(1613) != null) {
            host.awaitingToolResult = true;
            ((ActionLinkHandler) ServiceLocator.resolve(1, 10182, host.providerLocator)).handle(host.pageAdminCta.getModelField(1613), host.getContext());
            return;
        }
        // Without that link, the flow ends and a soft error is reported under this class's simple
        // name.
        host.finishFlow();
        host.errorLogger.softReport(host.getClass().getSimpleName(), "Transaction Tool Selector intent is null");
    }

    public static void showConfirmationScreen(BookNowSetupHostFragment host) {
        if (host.confirmationPageCta == null) {
            host.finishFlow();
            return;
        }
        BookNowLogger.logStep(host.bookNowLogger, "services_book_now_setup_confirmation_screen_impression");
        // The image comes from field 538 of the confirmation CTA.
        String imageUrl = host.confirmationPageCta.getStringField(538);
        ConfirmationFragment fragment = new ConfirmationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("arg_image_url", imageUrl);
        fragment.setArguments(bundle);
        // Done finishes with success, while add-appointment turns on loading and queues the admin
        // name fetch.
        fragment.doneListener = new DoneClickListener3(host);
        fragment.addAppointmentListener = new AddAppointmentClickListener(host);
        host.showFragment(fragment);
    }

    public static void fetchPageFirstServiceId(BookNowSetupHostFragment host, String serviceId) {
        // Loading is not switched on here, and serviceId rides along in the callback rather than
        // in the query.
        BookNowDataManager dataManager = host.bookNowDataManager;
        String pageId = host.pageId;
        PageFirstServiceIdCallback callback = new PageFirstServiceIdCallback(host, serviceId);
        dataManager.gqlRunner.runAsync("fetch_page_first_service_id", new PageFirstServiceIdFetcher(dataManager, pageId), callback);
    }

    // After the service list the admin sets the availability preference.
    public static void goToNextStep(BookNowSetupHostFragment host) {
        host.showFragment(createAvailabilityPreferenceFragment(host));
    }

    /** Shows or hides a spinner over the current step while a request runs. */
    public final void setLoading(boolean loading) {
        View view = getView();
        // Before a view exists, or when it is not a ViewGroup, the call does nothing.
        if (!(view instanceof ViewGroup)) {
            return;
        }
        if (this.loadingView == null) {
            // Hiding before any spinner exists returns early, so no ProgressBar is created just to
            // be hidden.
            if (!loading) {
                return;
            }
            this.loadingView = new ProgressBar(view.getContext());
        }
        // A step swapped into the container may have taken the spinner out with the old step.
        if (this.loadingView.getParent() == null) {
            ((ViewGroup) view).addView(this.loadingView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        this.loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
        // bringToFront keeps the spinner above step views added after it.
        this.loadingView.bringToFront();
    }

    /** The activity hosting the flow; the flow only runs while the host is attached. */
    public final Activity requireHostActivity() {
        Activity activity = getActivity();
        if (activity == null) {
            throw new IllegalStateException("BookNowSetupHostFragment is not attached to an activity");
        }
        return activity;
    }

    /** Ends the flow without completing the setup. */
    public final void finishFlow() {
        // Loading is cleared first. Unlike finishWithSuccess, a detached fragment is tolerated:
        // the funnel still ends and there is no activity to finish.
        setLoading(false);
        this.funnelLogger.endFunnel(BookNowFunnels.SETUP_FLOW);
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        // Any other result, such as a cancel, only clears loading and is
        // not forwarded to the steps.
        if (i2 != Activity.RESULT_OK) {
            setLoading(false);
            return;
        }
        // OK results are forwarded with the same codes to each non-null child fragment before the
        // tool-selector check.
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (fragment != null) {
                fragment.onActivityResult(i, i2, intent);
            }
        }
        // After the transaction tool selector returns OK, the host activity closes instead of
        // returning to a step.
        if (this.awaitingToolResult && getActivity() != null) {
            getActivity().finish();
        }
        super.onActivityResult(i, i2, intent);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // Only isBackFromGoogleSync is saved here; onFragmentCreate reads it back from the same
        // key.
        bundle.putBoolean("arg_is_back_from_google_sync", this.isBackFromGoogleSync);
        super.onSaveInstanceState(bundle);
    }

    @Override
    public final void onFragmentCreate(Bundle bundle) {
        super.onFragmentCreate(bundle);
        // Every service comes from the context's service locator and is assigned before any
        // argument is read, because the finishFlow calls below need funnelLogger.
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.providerLocator = new ScopeSnapshot(2, serviceLocator);
        this.funnelLogger = FunnelLoggerImpl.getInstance(serviceLocator);
        this.pageConfigStore = Toaster.create(serviceLocator);
        this.bookNowDataManager = new BookNowDataManager(serviceLocator);
        this.instantBookingManager = new InstantBookingManager(serviceLocator);
        this.entryPoint = BooleanProvider.resolveShareMode(serviceLocator);
        this.appointmentIntentLauncher = new AppointmentCreateIntentLauncher(serviceLocator);
        this.errorLogger = ErrorReporterProvider.create(serviceLocator);
        this.bookNowLogger = new BookNowLogger(serviceLocator);
        this.clock = ClockProvider.create();
        this.viewerContext = ViewerContextProvider.create(serviceLocator);
        this.bookNowPlugin = BookNowSetupPlugin.getInstance(serviceLocator);
        this.bookNowViewLogger = new BookNowViewLogger(serviceLocator);
        // A restored state brings back only isBackFromGoogleSync.
        if (bundle != null) {
            this.isBackFromGoogleSync = bundle.getBoolean("arg_is_back_from_google_sync", false);
        }
        Bundle arguments = super.A0H;
        // With no arguments, the funnel never starts and nothing is fetched, leaving the fragment
        // idle.
        if (arguments == null) {
            return;
        }
        this.pageId = arguments.getString("arg_page_id");
        this.pageAdminCta = (GSTModelShapeGeneric) IntentExtras.getObject(arguments, "arg_page_admin_cta");
        this.adminConfig = (GSTModelShapeGeneric) IntentExtras.getObject(arguments, "arg_admin_config");
        this.configActionData = (ConfigActionData) arguments.getSerializable("arg_config_action_data");
        this.setupMode = arguments.getBoolean("arg_is_edit_mode") ? 2 : 1;
        this.ctaCategory = arguments.getString("arg_cta_category");
        String string = arguments.getString("arg_status");
        this.referrer = arguments.getString("arg_referrer");
        this.isFromAlarmClock = "alarm_clock".equals(this.referrer);
        this.referrerUiSurface = arguments.getString("arg_referrerUISurface");
        this.flowBranch = arguments.getString("arg_flow_branch");
        // The funnel starts before any early finishFlow below, so each exit ends a funnel that has
        // begun.
        this.funnelLogger.startFunnel(BookNowFunnels.SETUP_FLOW);
        this.funnelLogger.addFunnelTag(BookNowFunnels.SETUP_FLOW, this.setupMode == 1 ? "tag_create" : "tag_update");
        this.awaitingToolResult = false;
        BookNowLogger bookNowLogger = this.bookNowLogger;
        // The logger's context is filled before its first step is logged, so the enter-flow event
        // carries the page, referrer and session.
        bookNowLogger.pageId = this.pageId;
        bookNowLogger.referrer = this.referrer;
        bookNowLogger.referrerUiSurface = this.referrerUiSurface;
        // Each creation gets a new session id, so a recreated fragment logs as a new session.
        bookNowLogger.sessionId = UuidGenerator.getInstance().toString();
        BookNowLogger.logStep(bookNowLogger, "services_book_now_setup_enter_flow");
        // A non-null arg_status takes the token-save path: only success continues, and any other
        // status ends the flow.
        if (string != null) {
            if (!string.equals("success")) {
                finishFlow();
                return;
            }
            try {
                // The code and state arrive URL-encoded and are decoded as UTF-8 before
                // SaveAuthTokenCallable sends them with the page id. The catch ends the flow if
                // decoding reports the encoding unsupported.
                String strDecode = URLDecoder.decode(arguments.getString("arg_code"), "UTF-8");
                String strDecode2 = URLDecoder.decode(arguments.getString("arg_state"), "UTF-8");
                setLoading(true);
                InstantBookingManager instantBookingManager = this.instantBookingManager;
                String str = this.pageId;
                AuthTokenSaveCallback authTokenSaveCallback = new AuthTokenSaveCallback(this);
                instantBookingManager.taskRunner.runAsync("save_instant_booking_auth_token", new SaveAuthTokenCallable(instantBookingManager, str, strDecode, strDecode2), authTokenSaveCallback);
            } catch (UnsupportedEncodingException e) {
                finishFlow();
            }
        } else {
            // Without a status, the flow begins by fetching the Book Now configs, and a failure of
            // that fetch ends the flow.
            setLoading(true);
            BookNowDataManager dataManager = this.bookNowDataManager;
            String str = this.pageId;
            BookNowConfigsCallback configsCallback = new BookNowConfigsCallback(this);
            dataManager.gqlRunner.runAsync("fetch_book_now_configs_info", new BookNowConfigsFetcher(dataManager, str), configsCallback);
        }
    }
}

/*
 * Hosts the contact point confirmation screen and handles how the user may leave it.
 * onActivityCreate resolves services from the ServiceLocator and reads the launch Intent. It
 * copies the flags into the fragment's AccountConfirmationData, starts the suggestion fetch and
 * funnel logging, and decides prefill. It then subscribes to two local broadcasts, starts the SMS
 * retriever, sets up the title bar, and tries an immediate SMS confirmation. Cancel and back both
 * depend on cancelAllowed and isCliffInterstitial: the screen either finishes, relaunches auth, or
 * shows a logout dialog. The title bar methods forward to titleBar, which exists only after
 * onActivityCreate has run, and the subscription and SMS controller are released in
 * onActivityDestroy and onStop.
 */
package com.facebook.confirmation.activity;

import app.livingroom.LaunchAuthActivityUtil;

import app.livingroom.StringTable;
import app.livingroom.AnalyticsEvent5;

import app.livingroom.AlertDialogBuilder;
import app.livingroom.AnalyticsEvent;
import app.livingroom.AnalyticsEventBuilder;
import app.livingroom.AnalyticsLogger;
import app.livingroom.AnalyticsSource;
import app.livingroom.BackStackTracker;
import app.livingroom.BackgroundConfirmListener;
import app.livingroom.BackgroundTaskManager;
import app.livingroom.OperationFactoryProvider;
import app.livingroom.BroadcastProvider;
import app.livingroom.BroadcastReceiverCallback;
import app.livingroom.BroadcastRegistrarFactory;
import app.livingroom.ButtonGate;
import app.livingroom.CancelableRequest;
import app.livingroom.ClientEvent;
import app.livingroom.CloseButtonListener;
import app.livingroom.ComponentProvider2;
import app.livingroom.ConfirmationGatekeeper;
import app.livingroom.ConfirmationLogger;
import app.livingroom.ConfirmationStateStore;
import app.livingroom.ConfirmationStateTracker;
import app.livingroom.ConfirmationStep;
import app.livingroom.Constants;
import app.livingroom.ContactPointConfirmFragment;
import app.livingroom.ContactPointPrefKeys;
import app.livingroom.ContactPointSource;
import app.livingroom.DblPromptType;
import app.livingroom.DeviceBasedLoginChecker;
import app.livingroom.DeviceBasedLoginLogger;
import app.livingroom.DialogNegativeListener;
import app.livingroom.EventSubscriptionBuilder;
import app.livingroom.FunnelLogger;
import app.livingroom.FutureCallbacks;
import app.livingroom.GatekeeperProvider;
import app.livingroom.GatekeeperStore2;
import app.livingroom.JsonMapper;
import app.livingroom.KeyboardHelper;
import app.livingroom.LogoutCheckListener;
import app.livingroom.LogoutDialogListener;
import app.livingroom.NavigationSourceLogger;
import app.livingroom.PigeonModuleKeys;
import app.livingroom.PrefsProvider;
import app.livingroom.Provider;
import app.livingroom.ServiceLocator;
import app.livingroom.SmsCodeReceivedListener;
import app.livingroom.SmsConfirmCallback;
import app.livingroom.SmsRetrieverHelper;
import app.livingroom.SmsRetrieverStarter;
import app.livingroom.SourceNameMapper;
import app.livingroom.StringPool;
import app.livingroom.SuggestionsCallback;
import app.livingroom.TitleBarButtonSpecBuilder;
import app.livingroom.TitleBarController;
import app.livingroom.TitleBarView;
import app.livingroom.Toaster;
import app.livingroom.ToolbarBackListener;
import app.livingroom.ToolbarEventListener;
import app.livingroom.UserIdProviderFactory;
import app.livingroom.ViewClickHandler;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;

import com.facebook.account.common.model.ContactPointSuggestions;
import com.facebook.analytics.structuredlogger.base.USLEBaseEvent;
import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.base.fragment.NavigableFragmentController;
import com.facebook.base.fragment.NavigableFragmentControllerBackStackHandler;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.confirmation.model.AccountConfirmationData;
import com.facebook.confirmation.protocol.ConfirmContactpointMethod;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.funnellogger.FunnelLoggerImpl;
import com.facebook.growth.model.Contactpoint;
import com.facebook.inject.ProviderShapeFactory;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Of the title bar interface methods, setHasBackButton, setToolbarButtonSpec,
 * setOnToolbarButtonListener and setBottomDividerVisibility do nothing; the rest forward to the
 * title bar view found in onActivityCreate.
 */
public class SimpleConfirmAccountActivity extends FbFragmentActivity implements TitleBarController, ToolbarEventListener, CallerContextable {
    public NavigationSourceLogger analyticsLogger;
    public BroadcastRegistrarFactory localEventBusProvider;
    public ConfirmationLogger confirmationLogger;
    public ContactPointSource contactPointSource;
    public ConfirmationGatekeeper confirmationGatekeeper;
    public BlueServiceOperationFactory serviceOperationFactory;
    public ConfirmationStateStore confirmationStateStore;
    /**
     * Built and activated in onActivityCreate, cancelled and cleared in onActivityDestroy, so it
     * is null before creation and after destruction.
     */
    public CancelableRequest eventSubscription;
    private final CallerContext callerContext;
    public FunnelLogger funnelLogger;
    public DeviceBasedLoginChecker deviceBasedLoginChecker;
    public DeviceBasedLoginLogger deviceBasedLoginLogger;
    public Toaster navigationHelper;
    public TitleBarView titleBar;
    public Provider userIdProvider;
    /**
     * Starts as an empty string, but onActivityCreate overwrites it with getStringExtra, which
     * yields null when the Intent lacks the extra.
     */
    private String phoneNumberQuickPromotionId;
    private String phoneNumberQuickPromotionType;
    /**
     * Only matters when cancelAllowed is true: cancel then relaunches the auth activity instead of
     * finishing, and back at the root does not quit.
     */
    public boolean isCliffInterstitial;
    public GatekeeperStore2 gatekeeper;
    public BackgroundTaskManager smsRetrieverController;
    public boolean forPhoneNumberConfirmation;
    /**
     * Assigned only when the logout dialog inflates its device-based-login checkbox; otherwise it
     * keeps any earlier value or stays null.
     */
    public CheckBox logoutCheckBox;
    /**
     * Both listeners are created in the constructor with this activity and registered with the
     * local broadcast subscription in onActivityCreate.
     */
    public final BroadcastReceiverCallback backgroundConfirmedListener;
    public ContactPointConfirmFragment confirmationFragment;
    public final BroadcastReceiverCallback smsCodeReceivedListener;
    /**
     * Defaults to false, read from the Intent. When false, the fragment is marked non-cancelable,
     * cancel shows the logout dialog, and back at the root is ignored.
     */
    public boolean cancelAllowed;
    public Contactpoint contactpoint;

    public SimpleConfirmAccountActivity() {
        this.backgroundConfirmedListener = new BackgroundConfirmListener(this);
        this.smsCodeReceivedListener = new SmsCodeReceivedListener(this);
        // Passed with every service operation this activity starts, identifying this class as the
        // caller.
        this.callerContext = CallerContext.A05(SimpleConfirmAccountActivity.class);
        this.cancelAllowed = false;
        this.isCliffInterstitial = false;
        this.forPhoneNumberConfirmation = false;
        this.phoneNumberQuickPromotionId = "";
        this.phoneNumberQuickPromotionType = "";
    }

    /**
     * Changes the title bar only when cancel is allowed: one button whose title and content
     * description are the same string resource, plus ToolbarBackListener. Otherwise the existing
     * specs and listener stay as they are.
     */
    private void setupToolbarButton() {
        final boolean cancelAllowed = this.cancelAllowed;
        if (cancelAllowed) {
            if (cancelAllowed) {
                final String string = this.getResources().getString(2131823564);
                final TitleBarButtonSpecBuilder builder = TitleBarButtonSpec.builder();
                builder.title = string;
                builder.contentDescription = string;
                final TitleBarButtonSpec spec = builder.build();
                this.titleBar.setButtonSpecs(ImmutableList.of(spec));
            }
            // Installed after the specs so a tap on the new button reaches ToolbarBackListener;
            // this replaces any listener set earlier, including the close listener from
            // clearButtonSpec.
            this.titleBar.setOnToolbarButtonListener(new ToolbarBackListener(this));
        }
    }

    /**
     * Static entry point used by onCancelRequested. Cancelable screens are left directly, and
     * non-cancelable ones offer logout through a dialog.
     */
    public static void showCancelOrLogoutDialog(final SimpleConfirmAccountActivity simpleConfirmAccountActivity) {
        if (simpleConfirmAccountActivity.cancelAllowed) {
            // The keyboard is hidden before leaving so it does not stay over the next screen.
            KeyboardHelper.hideKeyboard(simpleConfirmAccountActivity);
            if (simpleConfirmAccountActivity.isCliffInterstitial) {
                // The return skips finish(), so on the cliff interstitial this activity stays on
                // the stack beneath the launched auth activity.
                LaunchAuthActivityUtil.getInstance(ServiceLocator.get(simpleConfirmAccountActivity)).launchAuthActivity(simpleConfirmAccountActivity);
                return;
            }
            ((FbFragmentActivity)simpleConfirmAccountActivity).finish();
        }
        else {
            // The positive button carries the logout action and the negative one only dismisses;
            // the dialog is shown at the end whether or not the checkbox branch runs.
            final LogoutDialogListener positiveListener = new LogoutDialogListener(simpleConfirmAccountActivity);
            final DialogNegativeListener negativeListener = new DialogNegativeListener();
            final AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(simpleConfirmAccountActivity);
            dialogBuilder.setTitle(2131827651);
            dialogBuilder.setMessage(2131827650);
            dialogBuilder.setPositiveButton(2131823568, positiveListener);
            dialogBuilder.setNegativeButton(2131823564, negativeListener);
            // The checkbox appears only when the current user is not yet eligible for device-based
            // login and gatekeeper 631 passes, with false as its default.
            final boolean showDblPrompt = !simpleConfirmAccountActivity.deviceBasedLoginChecker.isEligible((String)simpleConfirmAccountActivity.userIdProvider.get()) && simpleConfirmAccountActivity.gatekeeper.check(631, false);
            if (showDblPrompt) {
                final View checkboxView = simpleConfirmAccountActivity.getLayoutInflater().inflate(2132279809, null, false);
                // Without an inflated view the dialog is shown without the checkbox, but the
                // prompt event below is still logged.
                if (checkboxView != null) {
                    dialogBuilder.setView(checkboxView);
                    simpleConfirmAccountActivity.logoutCheckBox = (CheckBox)checkboxView.findViewById(2131303404);
                    simpleConfirmAccountActivity.logoutCheckBox.setOnCheckedChangeListener(new LogoutCheckListener());
                    // The listener is attached before setChecked(true), so it sees this initial
                    // change if the layout left the box unchecked.
                    simpleConfirmAccountActivity.logoutCheckBox.setChecked(true);
                }
                final DeviceBasedLoginLogger dblLogger = simpleConfirmAccountActivity.deviceBasedLoginLogger;
                final String userId = (String)simpleConfirmAccountActivity.userIdProvider.get();
                // The flow name is built once and both written into the bundle and reused as the
                // flow value read back below.
                final String flow = DeviceBasedLoginLogger.buildFlow("confirmation_cliff_logout_dialog");
                final DblPromptType promptType = DblPromptType.DBL_PW_SAVE_PROMPT;
                // The bundle is filled by the logger helpers with account data keyed by the names
                // read below; keys they did not set read back as null, zero or an empty
                // conversion.
                final Bundle bundle = DeviceBasedLoginLogger.createBundle(dblLogger, true);
                DeviceBasedLoginLogger.putAccountType(bundle, userId);
                DeviceBasedLoginLogger.putFlowExtras(dblLogger, bundle, flow, userId, true);
                bundle.putString("flow", flow);
                if (promptType instanceof DblPromptType) {
                    final DblPromptType type = promptType;
                    final String accountType = bundle.getString("account_type");
                    final String sourceDatr = bundle.getString("source_datr");
                    final List savedAccounts = DeviceBasedLoginLogger.toList(bundle.getLongArray("saved_accounts"));
                    final List identifierAccounts = DeviceBasedLoginLogger.toList(bundle.getLongArray("identifier_accounts"));
                    final int numAccounts = bundle.getInt("num_accounts");
                    final long potentialAccountId = bundle.getLong("potential_account_id");
                    final List potentialAccountIds = DeviceBasedLoginLogger.toList(bundle.getLongArray("potential_account_ids"));
                    final String flowName = bundle.getString("flow");
                    // Both counters are stored as ints and widened to long before being attached
                    // to events.
                    final long counterValue = bundle.getInt("counter_value");
                    final long totalCounterValue = bundle.getInt("total_counter_value");
                    // Cases follow the declaration order of DblPromptType.
                    switch (type.ordinal()) {
                        case 0: {
                            final USLEBaseEvent event = new USLEBaseEvent(dblLogger.analyticsLogger.newEvent("dbl_show_nux", AnalyticsSource.DEFAULT), 198);
                            // Each case creates its event first and logs only when the event is
                            // sampled; an unsampled event is dropped with a plain break.
                            if (!((AnalyticsEventBuilder)event).isSampled()) {
                                break;
                            }
                            final USLEBaseEvent withFlow = event.withString(flowName, 166);
                            withFlow.withLong(counterValue, 8);
                            withFlow.withLong(potentialAccountId, 20);
                            withFlow.withString(sourceDatr, 384);
                            withFlow.withLong(totalCounterValue, 24);
                            ((AnalyticsEventBuilder)withFlow).log();
                            break;
                        }
                        case 1: {
                            final USLEBaseEvent event = new USLEBaseEvent(dblLogger.analyticsLogger.newEvent("dbl_reject_nux", AnalyticsSource.DEFAULT), 188);
                            if (!((AnalyticsEventBuilder)event).isSampled()) {
                                break;
                            }
                            final USLEBaseEvent withFlow = event.withString(flowName, 166);
                            withFlow.withLong(potentialAccountId, 20);
                            withFlow.withString(sourceDatr, 384);
                            ((AnalyticsEventBuilder)withFlow).log();
                            break;
                        }
                        case 2: {
                            final USLEBaseEvent event = new USLEBaseEvent(dblLogger.analyticsLogger.newEvent("dbl_show_accounts", AnalyticsSource.DEFAULT), 195);
                            if (!((AnalyticsEventBuilder)event).isSampled()) {
                                break;
                            }
                            ((AnalyticsEventBuilder)event).putList("potential_account_ids", potentialAccountIds);
                            ((AnalyticsEventBuilder)event).putLong("num_accounts", (long)numAccounts);
                            event.withString(sourceDatr, 384);
                            ((AnalyticsEventBuilder)event).log();
                            break;
                        }
                        case 3: {
                            final USLEBaseEvent event = new USLEBaseEvent(dblLogger.analyticsLogger.newEvent("dbl_show_logged_in_settings", AnalyticsSource.DEFAULT), 197);
                            if (!((AnalyticsEventBuilder)event).isSampled()) {
                                break;
                            }
                            ((AnalyticsEventBuilder)event.withString(sourceDatr, 384).withLong(potentialAccountId, 20)).log();
                            break;
                        }
                        case 4: {
                            final USLEBaseEvent event = new USLEBaseEvent(dblLogger.analyticsLogger.newEvent("dbl_show_input_password", AnalyticsSource.DEFAULT), 196);
                            if (!((AnalyticsEventBuilder)event).isSampled()) {
                                break;
                            }
                            final USLEBaseEvent withAccount = event.withLong(potentialAccountId, 20);
                            withAccount.withString(accountType, 0);
                            withAccount.withString(flowName, 166);
                            withAccount.withList(identifierAccounts, 1);
                            withAccount.withList(savedAccounts, 5);
                            withAccount.withString(sourceDatr, 384);
                            ((AnalyticsEventBuilder)withAccount).log();
                            break;
                        }
                        case 5: {
                            final USLEBaseEvent event = new USLEBaseEvent(dblLogger.analyticsLogger.newEvent("dbl_pw_save_prompt", AnalyticsSource.DEFAULT), 186);
                            if (!((AnalyticsEventBuilder)event).isSampled()) {
                                break;
                            }
                            final USLEBaseEvent withFlow = event.withString(flowName, 166);
                            withFlow.withLong(counterValue, 8);
                            withFlow.withLong(potentialAccountId, 20);
                            withFlow.withString(sourceDatr, 384);
                            withFlow.withLong(totalCounterValue, 24);
                            ((AnalyticsEventBuilder)withFlow).log();
                            break;
                        }
                        default: {
                            break;
                        }
                    }
                }
            }
            // Reached on both the checkbox and the plain path, so the dialog is always shown when
            // cancel is not allowed.
            dialogBuilder.show();
        }
    }

    /**
     * Confirms a contact point with a code taken from SMS. Null arguments, an invalid contact
     * point or an empty code end silently, with no logging. A code the gatekeeper refuses logs a
     * failure. Otherwise it starts the confirm operation and hands its future to the SMS
     * controller.
     */
    public static void confirmContactpointFromSms(final SimpleConfirmAccountActivity simpleConfirmAccountActivity, final Contactpoint contactpoint, final String code) {
        if (contactpoint == null || code == null) {
            return;
        }
        if (!contactpoint.isValid()) {
            return;
        }
        if (code == null || code.isEmpty()) {
            return;
        }
        // A refused code is recorded under "sms_retriever" and "phone", and no request is sent.
        if (!simpleConfirmAccountActivity.confirmationGatekeeper.isAllowed(code)) {
            simpleConfirmAccountActivity.confirmationLogger.logFailure("sms_retriever", "phone");
            return;
        }
        simpleConfirmAccountActivity.confirmationLogger.logAttempt("sms_retriever_foreground_confirm_attempt", null);
        // The auto-confirm source and the "auto_confirmation" tag mark this request as coming from
        // SMS retrieval rather than from typed input.
        final ConfirmContactpointMethod.Params confirmContactpointMethod$Params = new ConfirmContactpointMethod.Params(contactpoint, code, Constants.AUTO_CONFIRM_SOURCE, "auto_confirmation");
        final Bundle bundle = new Bundle();
        // The operation reads its parameters from the bundle under this key, so the key and the
        // Params type must match the "confirmation_confirm_contactpoint" handler.
        bundle.putParcelable("confirmationConfirmContactpointParams", confirmContactpointMethod$Params);
        // The operation starts immediately; its future is registered with the controller under
        // "SMS_RETRIEVER_CONFIRM_ACCOUNT", together with SmsConfirmCallback for the result.
        simpleConfirmAccountActivity.smsRetrieverController.start("SMS_RETRIEVER_CONFIRM_ACCOUNT", simpleConfirmAccountActivity.serviceOperationFactory.newInstance("confirmation_confirm_contactpoint", bundle, 0, simpleConfirmAccountActivity.callerContext).start(), new SmsConfirmCallback(simpleConfirmAccountActivity));
    }

    @Override
    public final void onActivityDestroy() {
        // Cancelling stops both broadcast listeners from calling into a destroyed activity;
        // nulling the field makes a second destroy call skip the cancel.
        if (this.eventSubscription != null) {
            this.eventSubscription.cancel();
            this.eventSubscription = null;
        }
        if (this.funnelLogger != null) {
            // Closes the CONFIRM funnel that the fragment setup in onActivityCreate opened.
            this.funnelLogger.end(AnalyticsEvent5.CONFIRM);
        }
        // The base class is torn down only after this activity's own cleanup.
        super.onActivityDestroy();
    }

    @Override
    public final void onActivityCreate(final Bundle bundle) {
        // The base activity is created first so that ServiceLocator.get can resolve services from
        // it.
        super.onActivityCreate(bundle);
        final ServiceLocator value = ServiceLocator.get(this);
        this.localEventBusProvider = BroadcastProvider.get(value);
        this.navigationHelper = Toaster.get(value);
        this.gatekeeper = GatekeeperProvider.get(value);
        this.confirmationGatekeeper = new ConfirmationGatekeeper(value);
        PrefsProvider.get(value);
        this.analyticsLogger = NavigationSourceLogger.get(value);
        this.funnelLogger = FunnelLoggerImpl.get(value);
        new ProviderShapeFactory(value, 0);
        this.deviceBasedLoginChecker = new DeviceBasedLoginChecker(value);
        this.deviceBasedLoginLogger = new DeviceBasedLoginLogger(value);
        this.userIdProvider = UserIdProviderFactory.create(value);
        new ComponentProvider2(value);
        this.confirmationLogger = new ConfirmationLogger(value);
        new SmsRetrieverHelper(value);
        this.contactPointSource = new ContactPointSource(value);
        this.serviceOperationFactory = OperationFactoryProvider.get(value);
        this.confirmationStateStore = new ConfirmationStateStore(value);
        this.smsRetrieverController = BackgroundTaskManager.get(value);
        new ButtonGate(value);
        ((FbFragmentActivity)this).setContentView(2132214183);
        final Intent intent = this.getIntent();
        // Missing boolean extras default to false; a missing contact point leaves the field null.
        this.contactpoint = (Contactpoint)intent.getParcelableExtra("extra_contactpoint");
        this.cancelAllowed = intent.getBooleanExtra("extra_cancel_allowed", false);
        this.isCliffInterstitial = intent.getBooleanExtra("extra_is_cliff_interstitial", false);
        this.forPhoneNumberConfirmation = intent.getBooleanExtra("extra_for_phone_number_confirmation", false);
        this.phoneNumberQuickPromotionId = intent.getStringExtra("extra_phone_number_acquisition_quick_promotion_id");
        this.phoneNumberQuickPromotionType = intent.getStringExtra("extra_phone_number_acquisition_quick_promotion_type");
        // The confirmation fragment is declared in the layout, so it exists right after
        // setContentView.
        this.confirmationFragment = (ContactPointConfirmFragment)((FragmentActivity)this).getSupportFragmentManager().findFragmentById(2131297736);
        // Non-cancelable wins over cliff. For example, cancelAllowed=false with cliff=true sets
        // isNonCancelable and leaves showCliffInterstitial unchanged; cancelAllowed=true with
        // cliff=true sets showCliffInterstitial.
        if (!this.cancelAllowed) {
            this.confirmationFragment.confirmationData.isNonCancelable = true;
        }
        else if (this.isCliffInterstitial) {
            this.confirmationFragment.confirmationData.showCliffInterstitial = true;
        }
        this.confirmationFragment.confirmationData.setContactpoint(this.contactpoint);
        final ContactPointConfirmFragment dataFragment = this.confirmationFragment;
        final boolean isCliffInterstitial = this.isCliffInterstitial;
        final AccountConfirmationData confirmationData = dataFragment.confirmationData;
        // Unlike showCliffInterstitial above, isCliffInterstitial is copied whatever cancelAllowed
        // is.
        confirmationData.isCliffInterstitial = isCliffInterstitial;
        confirmationData.forPhoneNumberConfirmation = this.forPhoneNumberConfirmation;
        confirmationData.phoneNumberQuickPromotionId = this.phoneNumberQuickPromotionId;
        confirmationData.phoneNumberQuickPromotionType = this.phoneNumberQuickPromotionType;
        dataFragment.confirmationData.isQuickPromotion = intent.getBooleanExtra("qp", false);
        this.confirmationFragment.confirmationData.isBouncing = intent.getBooleanExtra("extra_is_bouncing", false);
        this.confirmationFragment.confirmationData.phoneTextType = intent.getStringExtra("extra_phone_text_type");
        final ContactPointConfirmFragment suggestionsFragment = this.confirmationFragment;
        // Suggestions are fetched asynchronously; SuggestionsCallback runs on the fragment's
        // callback executor, so the data may arrive after this method returns.
        FutureCallbacks.addCallbacks(suggestionsFragment.serviceOperationFactory.newInstance("contact_point_suggestions", new Bundle(), 0, ContactPointConfirmFragment.callerContext).start(), new SuggestionsCallback(suggestionsFragment), suggestionsFragment.callbackExecutor);
        final ContactPointConfirmFragment setupFragment = this.confirmationFragment;
        // The funnel is tagged with the confirmation data's log value and, when a contact point
        // exists, with the name of its type.
        setupFragment.funnelLogger.start(AnalyticsEvent5.CONFIRM);
        setupFragment.funnelLogger.addTag(AnalyticsEvent5.CONFIRM, setupFragment.confirmationData.getLogValue());
        if (setupFragment.confirmationData.contactpoint != null) {
            setupFragment.funnelLogger.addTag(AnalyticsEvent5.CONFIRM, setupFragment.confirmationData.contactpoint.type.name());
        }
        // Registers the state the fragment uses for the AUTO_CONFIRM_FINISH step, built with both
        // flags true.
        setupFragment.stateTracker.states.put(ConfirmationStep.AUTO_CONFIRM_FINISH, ConfirmationStateTracker.buildState(setupFragment.stateTracker, true, true));
        boolean shouldPrefill = false;
        // Stored suggestions come from preferences as JSON; null means none were saved.
        final String suggestionsJson = setupFragment.prefsProvider.getString(ContactPointPrefKeys.KEY, null);
        // Stored suggestions that cannot be parsed count as none.
        int suggestionCount;
        if (suggestionsJson != null) {
            ContactPointSuggestions contactPointSuggestions = null;
            try {
                contactPointSuggestions = (ContactPointSuggestions)((JsonMapper)setupFragment.jsonMapper).readValue(suggestionsJson, ContactPointSuggestions.class);
            }
            catch (Exception ex) {}
            if (contactPointSuggestions == null) {
                suggestionCount = 0;
            }
            else if (contactPointSuggestions.prefillContactPoints == null || contactPointSuggestions.prefillContactPoints.isEmpty()) {
                suggestionCount = 0;
            }
            else {
                suggestionCount = 0 + contactPointSuggestions.prefillContactPoints.size();
            }
        }
        else {
            suggestionCount = 0;
        }
        // Candidates are stored prefill suggestions plus contact points already in the
        // confirmation data. For example, 2 stored and 1 existing give 3, and a null or empty list
        // adds 0.
        int totalCount = suggestionCount;
        if (setupFragment.confirmationData.contactPoints != null) {
            totalCount = suggestionCount;
            if (!setupFragment.confirmationData.contactPoints.isEmpty()) {
                totalCount = suggestionCount + setupFragment.confirmationData.contactPoints.size();
            }
        }
        // Prefill needs at least one candidate, gatekeeper 633 passing and gatekeeper 33 failing,
        // each with false as its default; with zero candidates it stays false.
        if (totalCount >= 1) {
            final ConfirmationGatekeeper gatekeeper = setupFragment.gatekeeper;
            if (!(gatekeeper.gatekeeper.check(633, false) && !gatekeeper.otherGatekeeper.check(33, false))) {
                shouldPrefill = false;
            }
            else {
                shouldPrefill = true;
            }
        }
        setupFragment.confirmationData.shouldPrefill = shouldPrefill;
        ((NavigableFragmentController)setupFragment).setHeaderState(ConfirmationStateTracker.buildState(setupFragment.stateTracker, false, false).build());
        // One subscription holds both listeners, so the single cancel in onActivityDestroy removes
        // both.
        final EventSubscriptionBuilder builder = this.localEventBusProvider.newSubscriptionBuilder();
        builder.addListener("action_background_contactpoint_confirmed", this.backgroundConfirmedListener);
        builder.addListener("action_sms_retriever_code_received", this.smsCodeReceivedListener);
        (this.eventSubscription = builder.build()).activate();
        // Starts SMS retrieval; a received code comes back through the
        // "action_sms_retriever_code_received" broadcast registered just above.
        SmsRetrieverStarter.start(this);
        // titleBar must be set before setupToolbarButton and before any title bar method, because
        // they all use it.
        this.titleBar = (TitleBarView)this.findViewById(2131304629);
        this.setupToolbarButton();
        final TitleBarView titleBarView = this.titleBar;
        // forceWhite is set before the refresh so the refresh applies it.
        titleBarView.forceWhite = true;
        TitleBarView.refreshTitleBar(titleBarView, false);
        titleBarView.setSuppressWhiteChrome(false);
        final String stringExtra = intent.getStringExtra("extra_ref");
        final ConfirmationLogger logger = this.confirmationLogger;
        final Contactpoint contactpoint = this.contactpoint;
        final boolean cancelAllowed = this.cancelAllowed;
        final AnalyticsEvent newEvent = logger.analyticsClient.newEvent(PigeonModuleKeys.get(Constants.CONFIRMATION), true);
        String ref;
        // The screen-view event is tagged "cliff_seen" when the Intent has no "extra_ref".
        if ((ref = stringExtra) == null) {
            ref = "cliff_seen";
        }
        // Fields are attached only when the event will be logged; is_blocked is the inverse of
        // cancelAllowed.
        if (newEvent.shouldLog()) {
            newEvent.putString("pigeon_reserved_keyword_module", "confirmation");
            newEvent.putString("current_contactpoint", contactpoint.normalized);
            newEvent.putEnum("current_contactpoint_type", contactpoint.type);
            newEvent.putBoolean("is_blocked", !cancelAllowed);
            newEvent.putString("ref", ref);
            newEvent.log();
        }
        ConfirmationLogger.logStep(logger, StringPool.get(78));
        this.analyticsLogger.logSource(SourceNameMapper.sourceName(26));
        // Tries to confirm right away with a contact point and code already held by the contact
        // point source; the guards make this a no-op when either one is missing.
        confirmContactpointFromSms(this, this.contactPointSource.getContactpoint(), this.contactPointSource.getCode());
    }

    @Override
    public final void onCancelRequested() {
        // Cancel from the toolbar follows the same rules as the dialog helper.
        showCancelOrLogoutDialog(this);
    }

    @Override
    public final void setHasBackButton(boolean enabled) {
    }

    @Override
    public final void setTitle(int n) {
        // Both setTitle overloads need onActivityCreate to have set titleBar first.
        this.titleBar.setTitle(n);
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        this.titleBar.setTitle(charSequence);
    }

    public final void setToolbarButtonSpec(TitleBarButtonSpec titleBarButtonSpec) {
    }

    @Override
    public final void setButtonSpec(final TitleBarButtonSpec titleBarButtonSpec) {
        // The up button is hidden, and the single given spec replaces all current buttons.
        this.titleBar.hideUpButton();
        this.titleBar.setButtonSpecs(ImmutableList.of(titleBarButtonSpec));
    }

    @Override
    public final void onBackPressed() {
        // The fragment's shadow back stack is scanned for an entry flagged isRoot; when one
        // exists, the fragment handles back itself.
        final BackStackTracker backStack = ((NavigableFragmentController)this.confirmationFragment).backStack;
        // Without a flagged back stack entry, back leaves the confirmation flow.
        boolean hasRootEntry = false;
        int i = 0;
        while (i < backStack.entries.size()) {
            if (((NavigableFragmentControllerBackStackHandler.ShadowBackstackEntry)backStack.entries.get(i)).isRoot) {
                hasRootEntry = true;
                break;
            }
            ++i;
        }
        if (!hasRootEntry) {
            // Only a cancelable, non-cliff screen quits on back: it logs the back press and a quit
            // event with its ref, records the steps, closes the logger, then finishes. In every
            // other case back does nothing.
            if (this.cancelAllowed && !this.isCliffInterstitial) {
                this.confirmationLogger.logEvent(Constants.BACK_PRESSED, null, null);
                final ConfirmationLogger logger = this.confirmationLogger;
                final String ref = StringTable.get(3);
                final AnalyticsLogger eventLogger = logger.analyticsClient;
                final ClientEvent event = ConfirmationLogger.createEvent(logger, Constants.QUIT_EVENT);
                event.putString("ref", ref);
                eventLogger.log(event);
                ConfirmationLogger.logStep(logger, ref);
                ConfirmationLogger.logStep(logger, "quit");
                // The logger is closed before the activity finishes, so the quit steps above are
                // recorded first.
                this.confirmationLogger.finish();
                ((FbFragmentActivity)this).finish();
            }
            return;
        }
        ((NavigableFragmentController)this.confirmationFragment).handleBack();
    }

    @Override
    public final void onStop() {
        // Stops the SMS controller whenever the activity leaves the foreground, before the base
        // class stops.
        this.smsRetrieverController.stop();
        super.onStop();
    }

    @Override
    public final void setOnToolbarButtonListener(final ViewClickHandler viewClickHandler) {
    }

    @Override
    public final void clearButtonSpec() {
        // For phone confirmation a close listener is set first, but setupToolbarButton replaces it
        // with ToolbarBackListener when cancel is allowed, so it survives only on non-cancelable
        // screens.
        if (this.forPhoneNumberConfirmation) {
            this.titleBar.setOnToolbarButtonListener(new CloseButtonListener(this));
        }
        this.setupToolbarButton();
    }

    @Override
    public final void setBottomDividerVisibility(boolean visible) {
    }

    @Override
    public final void setSearchEnabled(boolean enabled) {
        // Only the search button's visibility changes; no search listener is set here.
        this.titleBar.setSearchButtonVisible(enabled);
    }

    public void setCustomTitle(final View customTitleView) {
        // Gives the title bar a custom view to use as its title.
        this.titleBar.setCustomTitleView(customTitleView);
    }
}

/*
 * Shows payment pin and fingerprint switches and turns each toggle into a pin flow, then applies
 * the flow's result to the switches and the stored credentials. onCreate gets services from the
 * locator and reads the settings params from the arguments. onViewCreated finds the views,
 * restores the checked flags and starts a pin fetch with a PinSettingsFetchCallback;
 * bindPinSettings then fills the views from a fetched PaymentPin. Flows are started with request
 * codes 2 to 7, and onActivityResult handles each code by reverting the switches, updating the
 * cached pin status, or calling registerPin or removeFingerprintOrPin. Those two methods share
 * pinFuture and fingerprintFuture, which A15 cancels.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.facebook.fbservice.service.ServiceException;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.payments.auth.pin.model.PaymentPin;
import com.facebook.payments.auth.pin.newpin.PaymentPinParams;
import com.facebook.payments.auth.settings.PaymentPinSettingsParams;
import com.facebook.payments.decorator.PaymentsDecoratorParams;
import com.facebook.payments.logging.PaymentsFlowName;
import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public class PaymentPinSettingsFragment extends BaseFragment {
    public static final String TAG = PaymentPinSettingsFragment.class.getName();
    /**
     * Themed context built in onCreate; onCreateView inflates with it and the flow launchers build
     * their intents from it, so onCreate must run before either.
     */
    public Context context;

    public FbTextView headerRow;
    public CheckBoxView2 pinSwitch;
    public CheckBoxView2 fingerprintSwitch;
    public FbTextView pinLabel;
    public FbTextView pinRow;
    /**
     * These Optional fields hold views that the inflated layout may not contain, so every use
     * checks isPresent before casting.
     */
    public Optional pinDescription;
    public Optional fingerprintGroup;
    public Optional fingerprintLabel;
    public TextView pinStatusView;
    public Optional optionalRowTwo;
    public Optional optionalRowOne;
    public Executor executor;
    public FeatureGate6 pinFeatureGate;
    public PaymentsLoggingSessionData loggingSessionData;
    /**
     * The checked flags mirror the switches; onActivityResult and setFingerprintChecked set a flag
     * and its switch together.
     */
    public boolean isPinChecked = false;
    public boolean isFingerprintChecked = false;
    public boolean isFingerprintAvailable = false;
    /**
     * pinFuture holds the pending key or nonce registration and fingerprintFuture the pending
     * removal; each is cancelled if still pending before being replaced.
     */
    private ListenableFuture pinFuture;
    private ListenableFuture fingerprintFuture;
    public PinSyncHelper loggerHelper;
    public PinFormFactory pinManager;
    /**
     * Read from the arguments in onCreate and rebuilt by updatePinParams, so isPinEnabled follows
     * the latest known pin status.
     */
    public PaymentPinSettingsParams pinSettingsParams;
    /**
     * Null while a fetch is running, because it is cleared before each fetchPin call; compared by
     * identity against PaymentPin.EMPTY.
     */
    public PaymentPin pinPin;
    public FingerprintChecker fingerprintChecker;
    public PinIntentFactory pinFlowLauncher;
    public PinModelHelper pinModelHelper;
    public final View.OnClickListener clickListener = new PinStatusClickListener(this);
    public ErrorDialogPresenter2 dialogHelper;
    public FingerprintSupport pinStatusChecker;
    public ScopeSnapshot serviceLocator;
    public FingerprintNonceService fingerprintManager;
    public ClientAuthManager clientAuthManager;

    @Override
    public final void A15() {
        // Cancels any in-flight registration or removal and drops the reference, so a later
        // registerPin or removeFingerprintOrPin starts with nothing pending.
        if (this.pinFuture != null) {
            this.pinFuture.cancel(true);
            this.pinFuture = null;
        }
        if (this.fingerprintFuture != null) {
            this.fingerprintFuture.cancel(true);
            this.fingerprintFuture = null;
        }
        super.A15();
    }

    @Override
    public final void A16() {
        // Detaches the switch listeners so that any later setChecked no longer reaches
        // PinSwitchListener or FingerprintSwitchListener.
        pinSwitch.setOnCheckedChangeListener(null);
        fingerprintSwitch.setOnCheckedChangeListener(null);
        super.A16();
    }

    public void bindPinSettings(PaymentPin pin) {
        // updatePinParams must run first, because refreshPinChecked reads the isPinEnabled value
        // it derives from the fetched status; pin must not be null.
        updatePinParams(pin);
        refreshPinChecked();
        // The title bar is set up only when the root view exists and contains the container; the
        // title text depends on whether fingerprint is offered.
        if (A0q() != null) {
            Optional nullableVal = ViewFinder.findOptional(A0q(), R.id.payments_titlebar_container);
            if (nullableVal.isPresent()) {
                final PaymentsTitleBarView titlebar = (PaymentsTitleBarView) nullableVal.get();
                PaymentsDecoratorParams decoratorParams = pinSettingsParams.decoratorParams;
                titlebar.init((ViewGroup) A0q(), new TitleBarNavListener(this), decoratorParams.paymentsTitleBarStyle, decoratorParams.paymentsDecoratorAnimation.mTitleBarNavIconStyle);
                titlebar.toolbar.setTitle(isFingerprintAvailable ? 2131829307 : 2131829306);
            }
        }
        pinLabel.setText(getString(2131829306));
        String pin_settings_explanation = getString(2131829277);
        Optional optional = pinDescription;
        if (optional.isPresent()) {
            ((FbTextView) optional.get()).setText(pin_settings_explanation);
        }
        // The checked state is applied before the listener is attached, so restoring the state
        // does not start a flow.
        pinSwitch.setChecked(isPinChecked);
        pinSwitch.setOnCheckedChangeListener(new PinSwitchListener(this));
        // isFingerprintAvailable is fixed in onViewCreated; when it is false the whole fingerprint
        // row and its switch are hidden.
        if (isFingerprintAvailable) {
            Optional optional2 = fingerprintGroup;
            if (optional2.isPresent()) {
                ((Group) optional2.get()).setVisibility(View.VISIBLE);
            }
            fingerprintSwitch.setVisibility(View.VISIBLE);
            pinRow.setText(getString(2131829305));
            String fingerprintExplanation = getString(2131829276);
            Optional optional3 = fingerprintLabel;
            if (optional3.isPresent()) {
                ((FbTextView) optional3.get()).setText(fingerprintExplanation);
            }
            // Same order as for the pin switch: set the state first, then attach the listener.
            fingerprintSwitch.setChecked(isFingerprintChecked);
            fingerprintSwitch.setOnCheckedChangeListener(new FingerprintSwitchListener(this));
        } else {
            Optional optional4 = fingerprintGroup;
            if (optional4.isPresent()) {
                ((Group) optional4.get()).setVisibility(View.GONE);
            }
            fingerprintSwitch.setVisibility(View.GONE);
        }

        headerRow.setVisibility(View.GONE);
        this.pinStatusView.setOnClickListener(clickListener);
        // Runs last because it depends only on pinPin, not on the switches.
        updatePinVisibility();
    }

    private void updatePinVisibility() {
        // The status row and both optional icons are shown only for a non-null pin whose status is
        // DISABLED, LOCKED or ACTIVE. For example, LOCKED gives VISIBLE, while a null pin during a
        // fetch, or any other status, gives GONE.
        boolean shouldEnable;
        PaymentPin paymentPin = this.pinPin;
        if (paymentPin != null) {
            String str = paymentPin.mFBPayPinStatus;
            if ("DISABLED".equals(str) || "LOCKED".equals(str) || "ACTIVE".equals(str)) {
                shouldEnable = true;
            } else {
                shouldEnable = false;
            }
        } else {
            shouldEnable = false;
        }
        int visibility = shouldEnable ? View.VISIBLE : View.GONE;
        this.pinStatusView.setVisibility(visibility);
        Optional optional = this.optionalRowTwo;
        if (optional.isPresent()) {
            ((View) optional.get()).setVisibility(visibility);
        }
        Optional optional2 = this.optionalRowOne;
        if (optional2.isPresent()) {
            ((View) optional2.get()).setVisibility(visibility);
        }
    }

    private void refreshPinChecked() {
        boolean pinChecked = pinSettingsParams.isPinEnabled;
        this.isPinChecked = pinChecked;
        // Fingerprint counts as checked only when the pin is enabled and both checkers agree. With
        // the pin enabled and a fingerprint available but pinStatusChecker disabled, the result is
        // false.
        boolean remove = this.pinStatusChecker.isEnabled() && this.fingerprintChecker.isAvailable() && pinChecked;
        this.isFingerprintChecked = remove;
    }


    private final int getLayoutId() {
        // The variant subclass gets its own layout; every other instance gets the base one.
        if (!(this instanceof PaymentPinSettingsVariantFragment)) {
            return 2132279927;
        }
        return 2132279638;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Cloning the inflater with the themed context makes the inflated views use the theme
        // chosen in onCreate.
        return layoutInflater.cloneInContext(this.context).inflate(getLayoutId(), viewGroup, false);
    }


    /**
     * On cancel, most cases put the switch back to the state it had before the user toggled it.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        String pin = null;
        boolean z2 = false;
        boolean didDisplayTouch = false;
        // Each request code is the one its flow was started with: 2 and 7 enable, 4 turns the pin
        // on, and 3, 5 and 6 remove. A cancel normally restores the switch to its state before the
        // toggle.
        switch (requestCode) {
            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    // When the flow did not ask for biometrics, the entered pin is registered
                    // right away; otherwise the fingerprint switch follows whether a nonce came
                    // back.
                    boolean z = true;
                    if (intent != null) {
                        z = !intent.getBooleanExtra("EXTRA_DID_ASK_FOR_BIO_FLOW", false);
                    }
                    if (z) {
                        pin = intent.getStringExtra("user_entered_pin");
                        Preconditions.checkNotNull(pin, "expected extra '%s' to be stored in data. Request Code=%s", "user_entered_pin", Integer.valueOf(requestCode));
                        registerPin(pin);
                        break;
                    }

                    // A non-empty nonce leaves fingerprint checked; an empty or missing nonce
                    // leaves it unchecked.
                    if (!TextUtils.isEmpty(intent.getStringExtra("user_fingerprint_nonce"))) {
                        didDisplayTouch = true;
                    }
                }
                // Also reached on a cancel, so a cancelled enable leaves fingerprint unchecked.
                setFingerprintChecked(this, didDisplayTouch);
                break;
            case 3:
                if (resultCode == Activity.RESULT_OK) {
                    // The pin is passed only when the client-auth-key gate is on. Otherwise both
                    // credentials are empty and removeFingerprintOrPin takes the nonce-service
                    // delete path.
                    if (this.pinFeatureGate.useClientAuthKeys()) {
                        pin = intent.getStringExtra("user_entered_pin");
                    }
                    // false suppresses the not-available alert for this automatic removal.
                    removeFingerprintOrPin(this, false, null, pin);
                    break;
                }
                // A cancelled removal puts the fingerprint switch back on.
                setFingerprintChecked(this, true);
                break;
            case 4:
                if (resultCode == Activity.RESULT_OK) {
                    updatePinStatus("ACTIVE");
                    // When only the EMPTY placeholder is held, it is cleared and a new fetch is
                    // started; pinPin stays null until the callback delivers a pin.
                    if (this.pinPin == PaymentPin.EMPTY) {
                        this.pinPin = null;
                        this.pinManager.fetchPin(new PinSettingsFetchCallback(this));
                    }
                    // pin is reused here to hold the nonce, whose presence turns fingerprint on.
                    pin = intent != null ? intent.getStringExtra("user_fingerprint_nonce") : null;
                    if (!TextUtils.isEmpty(pin)) {
                        setFingerprintChecked(this, true);
                    }
                    break;
                }
                // A cancelled pin enable puts the pin switch back off.
                this.isPinChecked = false;
                this.pinSwitch.setChecked(false);
                break;
            case 5:
                if (resultCode == Activity.RESULT_OK) {
                    if (this.pinFeatureGate.useClientAuthKeys() && intent != null) {
                        pin = intent.getStringExtra("user_entered_pin");
                    }
                    // Keys are removed first, then the cached status becomes DISABLED, which makes
                    // isPinEnabled false.
                    removeFingerprintOrPin(this, false, null, pin);
                    updatePinStatus("DISABLED");
                    break;
                }
                this.isPinChecked = true;
                this.pinSwitch.setChecked(true);
                break;
            case 6:
                // A cancelled removal puts both switches back on.
                if (resultCode != Activity.RESULT_OK) {
                    this.isPinChecked = true;
                    this.isFingerprintChecked = true;
                    this.pinSwitch.setChecked(true);
                    this.fingerprintSwitch.setChecked(this.isFingerprintChecked);
                    break;
                }
                if (this.pinFeatureGate.useClientAuthKeys()) {
                    pin = intent.getStringExtra("user_entered_pin");
                }
                removeFingerprintOrPin(this, false, null, pin);
                break;
            case 7:
                boolean showEditScreen = false;
                if (resultCode == Activity.RESULT_OK) {
                    // With the pin gate off, the old path checks both switches and registers the
                    // entered pin at once.
                    if (!this.pinFeatureGate.isFbPayPinEnabled()) {
                        pin = intent.getStringExtra("user_entered_pin");
                        Preconditions.checkNotNull(pin, "expected extra '%s' to be stored in data. Request Code=%s", "user_entered_pin", Integer.valueOf(requestCode));
                        this.isPinChecked = true;
                        this.isFingerprintChecked = true;
                        this.pinSwitch.setChecked(true);
                        this.fingerprintSwitch.setChecked(this.isFingerprintChecked);
                        registerPin(pin);
                        break;
                    }
                    // With the gate on, the pin becomes ACTIVE first, and registration or the
                    // nonce check follows as in case 2.
                    this.isPinChecked = true;
                    this.pinSwitch.setChecked(true);
                    updatePinStatus("ACTIVE");
                    if (this.pinPin == PaymentPin.EMPTY) {
                        this.pinPin = null;
                        this.pinManager.fetchPin(new PinSettingsFetchCallback(this));
                    }
                    if (intent != null) {
                        showEditScreen = intent.getBooleanExtra("EXTRA_DID_ASK_FOR_BIO_FLOW", false);
                    }
                    if (!showEditScreen) {
                        pin = intent.getStringExtra("user_entered_pin");
                        Preconditions.checkNotNull(pin, "expected extra '%s' to be stored in data. Request Code=%s", "user_entered_pin", Integer.valueOf(requestCode));
                        registerPin(pin);
                        break;
                    }

                    if (!TextUtils.isEmpty(intent.getStringExtra("user_fingerprint_nonce"))) {
                        didDisplayTouch = true;
                    }
                }
                // On a cancel, didDisplayTouch is still false, so fingerprint ends unchecked.
                setFingerprintChecked(this, didDisplayTouch);
                break;
            default:
                super.onActivityResult(requestCode, resultCode, intent);
                break;
        }
        // A pin flow that was left because the pin got locked refreshes the shown state.
        if (this.pinFeatureGate.isFbPayPinEnabled() && resultCode == 0) {
            // resultCode 0 is Activity.RESULT_CANCELED. This runs after the switch, so it
            // overrides the per-code reverts: LOCKED makes updatePinParams set isPinEnabled false,
            // refreshPinChecked then clears both flags, and both switches end unchecked, provided
            // pinPin has an id.
            if (intent != null) {
                z2 = intent.getBooleanExtra("EXTRA_PIN_FLOW_EXIT_PIN_LOCKED", false);
            }
            if (z2) {
                updatePinStatus("LOCKED");
                this.isPinChecked = this.isPinChecked;
                this.pinSwitch.setChecked(this.isPinChecked);
                setFingerprintChecked(this, this.isFingerprintChecked);
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Saves the switches' current state rather than the fields. The keys must match the reads
        // in onViewCreated character for character, including the logging key.
        bundle.putBoolean("is_pin_checked", this.pinSwitch.isChecked());
        bundle.putBoolean("is_fingerprint_checked", this.fingerprintSwitch.isChecked());
        bundle.putParcelable("payments_logging_session_datra", this.loggingSessionData);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // These views must be found before bindPinSettings or onActivityResult touch them.
        this.headerRow = (FbTextView) findViewById(R.id.header_row);
        this.pinSwitch = (CheckBoxView2) findViewById(R.id.pin_settings_pin_switch);
        this.fingerprintSwitch = (CheckBoxView2) findViewById(R.id.pin_settings_fingerprint_switch);
        this.pinLabel = (FbTextView) findViewById(R.id.pin_settings_pin_label);
        this.pinRow = (FbTextView) findViewById(R.id.pin_row);
        this.pinDescription = ViewFinder.findOptional(A0q(), R.id.pin_settings_pin_row);
        this.fingerprintGroup = ViewFinder.findOptional(A0q(), R.id.fingerprint_group);
        this.fingerprintLabel = ViewFinder.findOptional(A0q(), R.id.pin_settings_fingerprint_row);
        this.pinStatusView = (TextView) findViewById(R.id.pin_settings_pin_status);
        this.optionalRowTwo = ViewFinder.findOptional(A0q(), R.id.pin_settings_update_pin_icon);
        this.optionalRowOne = ViewFinder.findOptional(A0q(), R.id.pin_settings_turn_off_icon);
        boolean fingerprintAvailable = false;
        // Fingerprint is offered only when the gate's setting is on and pinStatusChecker reports
        // support; otherwise the flag stays false.
        if (pinFeatureGate.isFingerprintSettingEnabled()) {
            fingerprintAvailable = this.pinStatusChecker.isSupported();
        }
        this.isFingerprintAvailable = fingerprintAvailable;
        // On a fresh start, the flags come from the params and the logging session from the
        // arguments, or a new PAYMENT_SETTINGS session is made. On a restore, all three come from
        // the saved bundle.
        if (bundle == null) {
            refreshPinChecked();
            Bundle bundle2 = super.A0H;
            if (bundle2 != null) {
                loggingSessionData = (PaymentsLoggingSessionData) bundle2.getParcelable("payments_logging_session_datra");
            }
            if (loggingSessionData == null) {
                loggingSessionData = new PaymentsLoggingSessionData(new LoggingSessionDataBuilder(PaymentsFlowName.PAYMENT_SETTINGS));
            }
        } else {
            isPinChecked = bundle.getBoolean("is_pin_checked");
            isFingerprintChecked = bundle.getBoolean("is_fingerprint_checked");
            loggingSessionData = (PaymentsLoggingSessionData) bundle.getParcelable("payments_logging_session_datra");
        }
        // Clearing the pin hides the status row until the fetch returns; the fetch runs on every
        // view creation, restores included.
        pinPin = null;
        pinManager.fetchPin(new PinSettingsFetchCallback(this));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The themed context is made first because the locator and every service below are taken
        // from it.
        this.context = ContextThemeHelper.getThemedContext(getContext(), 2130970386, 2132411226);
        ServiceLocator locator = ServiceLocator.get(this.context);
        serviceLocator = new ScopeSnapshot(2, locator);
        pinStatusChecker = FingerprintSupport.getInstance(locator);
        this.fingerprintChecker = new FingerprintChecker(locator);
        this.pinModelHelper = new PinModelHelper(locator);
        this.pinFlowLauncher = PinIntentFactory.getInstance(locator);
        this.dialogHelper = new ErrorDialogPresenter2(locator);
        this.fingerprintManager = FingerprintNonceService.getInstance(locator);
        this.clientAuthManager = new ClientAuthManager(locator);
        this.pinManager = PinFormFactory.getInstance(locator);
        this.executor = ExecutorProvider.getExecutor(locator);
        new PinSettingsDependency(locator);
        this.loggerHelper = new PinSyncHelper(locator);
        this.pinFeatureGate = FeatureGate6.getInstance(locator);
        // The arguments must carry payment_pin_settings_params, since refreshPinChecked and
        // updatePinParams read it without a null check.
        this.pinSettingsParams = (PaymentPinSettingsParams) super.A0H.getParcelable("payment_pin_settings_params");
    }

    public final void showConfirmDialog() {
        // Both branches build the same two-button dialog. They differ only in string ids and
        // confirm listener; the cancel listener class is shared.
        if (!(this instanceof PaymentPinSettingsVariantFragment)) {
            DialogConfirmListener confirmListener = new DialogConfirmListener(this);
            VariantDialogCancelListener cancelListener = new VariantDialogCancelListener(this);
            Context context = getContext();
            AlertDialogBuilder2 dialogBuilder = new AlertDialogBuilder3(getContext());
            dialogBuilder.setTitle(2131823625);
            dialogBuilder.setMessage(2131823623);
            DialogButtonBinder.bind(context, dialogBuilder,
                    new DialogButtonSet(confirmListener, A0n().getString(2131823627), cancelListener,
                            A0n().getString(2131823621)));
            dialogBuilder.create().show();
            return;
        }
        PaymentPinSettingsVariantFragment variantFragment = (PaymentPinSettingsVariantFragment) this;
        VariantDialogConfirmListener variantConfirmListener = new VariantDialogConfirmListener(variantFragment);
        VariantDialogCancelListener variantCancelListener = new VariantDialogCancelListener(variantFragment);
        Context variantContext = variantFragment.getContext();
        AlertDialogBuilder2 variantDialogBuilder = new AlertDialogBuilder3(variantFragment.getContext());
        variantDialogBuilder.setTitle(2131823624);
        variantDialogBuilder.setMessage(2131823622);
        DialogButtonBinder.bind(variantContext, variantDialogBuilder,
                new DialogButtonSet(variantConfirmListener, variantFragment.A0n().getString(2131823626), variantCancelListener,
                        variantFragment.A0n().getString(2131823620)));
        variantDialogBuilder.create().show();
    }

    public final void deletePin() {
        // The plain DELETE flow is used unless the pin gate is on and the cached pin is LOCKED;
        // that case uses DELETE_WITH_PASSWORD. Both use request code 5, so case 5 of
        // onActivityResult handles either.
        if (!this.pinFeatureGate.isFbPayPinEnabled() || this.pinPin == null || !"LOCKED".equals(this.pinPin.mFBPayPinStatus)) {
            PinIntentFactory launcher = this.pinFlowLauncher;
            Context pinContext = this.context;
            PinFlowAction action = PinFlowAction.DELETE;
            PaymentPinParamsBuilder builder = new PaymentPinParamsBuilder(action);
            builder.sessionData = this.loggingSessionData;
            builder.itemType = PaymentItemType.PAYMENT_SETTINGS;
            builder.title = null;
            IntentLauncher.startForResult(launcher.createIntent(pinContext, new PaymentPinParams(builder)), 5, this);
            return;
        }
        launchPinFlowWithMode(this, 5, PinFlowAction.DELETE_WITH_PASSWORD);
    }



    public void onFetchError(ServiceException serviceException) {
        // ErrorRetryListener is passed so that the error dialog can offer a retry.
        ServiceExceptionHandler.showErrorDialog(this.context, serviceException, new ErrorRetryListener(this));
    }

    private void updatePinParams(PaymentPin paymentPin) {
        // Only ACTIVE counts as enabled, so LOCKED and DISABLED both give false; the decorator and
        // extra params are copied over unchanged.
        boolean enabled = "ACTIVE".equals(paymentPin.mFBPayPinStatus);
        PinSettingsParamsBuilder builder = new PinSettingsParamsBuilder();
        builder.decoratorParams = this.pinSettingsParams.decoratorParams;
        builder.isPinEnabled = enabled;
        builder.extraParams = this.pinSettingsParams.extraParams;
        this.pinSettingsParams = new PaymentPinSettingsParams(builder);
    }

    public static void removeFingerprintOrPin(PaymentPinSettingsFragment fragment, boolean z, String str, String str2) {
        // z only decides whether an alert is shown when no fingerprint is available; in that case
        // nothing is sent.
        if (!fragment.fingerprintChecker.isAvailable()) {
            if (z) {
                ErrorDialogPresenter2.showAlert(fragment.dialogHelper, 2131825357, 2131825356);
            }
            return;
        }
        if (FutureHelper.isPending(fragment.fingerprintFuture)) {
            fragment.fingerprintFuture.cancel(true);
        }
        PaymentsFlowStep paymentsFlowStep;
        // With both credentials empty, the nonce service deletes the fingerprint. Otherwise the
        // client auth key is removed with whichever credential is set, str2 being the pin passed
        // by onActivityResult.
        if (TextUtils.isEmpty(str) && TextUtils.isEmpty(str2)) {
            paymentsFlowStep = PaymentsFlowStep.DELETE_FINGERPRINT;
            fragment.fingerprintFuture = FingerprintNonceService.runOperation(fragment.fingerprintManager, new Bundle(), ConstantStrings.get(41));
        } else {
            paymentsFlowStep = PaymentsFlowStep.REMOVE_FBPAY_CLIENT_AUTH_KEY;
            ClientAuthManager authManager = fragment.clientAuthManager;
            GQLCallInputCInputShape1S0000000 removeKeyInput = new GQLCallInputCInputShape1S0000000(464);
            ListenableFuture removeFuture = null;
            boolean hasCredential = true;
            // The request carries either the second or the first credential; without one it is not sent.
            if (!TextUtils.isEmpty(str2)) {
                GQLCallInputCInputShape1S0000000 credentialInput = new GQLCallInputCInputShape1S0000000(285);
                credentialInput.setString(str2, 126);
                removeKeyInput.setInputValue(credentialInput, 13);
            } else if (!TextUtils.isEmpty(str)) {
                GQLCallInputCInputShape1S0000000 credentialInput = new GQLCallInputCInputShape1S0000000(285);
                credentialInput.setString(str, 126);
                removeKeyInput.setInputValue(credentialInput, 37);
            } else {
                ((ErrorReporter) ServiceLocator.getInstance(6, 16967, authManager.injectorScope)).report(ConstantStrings.get(259), "Either PIN or ClientAuthToken need to be provided");
                hasCredential = false;
            }
            if (hasCredential) {
                // The request is completed with the user id, client id, package name and a fixed
                // settings tag before it is executed.
                removeKeyInput.setString((String) authManager.userIdProvider.get(), 3);
                removeKeyInput.setString(((ClientIdProvider) ServiceLocator.getInstance(0, 27291, authManager.injectorScope)).getClientId(), 63);
                removeKeyInput.setString(((Context) ServiceLocator.getInstance(1, 41360, authManager.injectorScope)).getPackageName(), 14);
                removeKeyInput.setString("payment_settings", 166);
                ((AuthRequestTracker) ServiceLocator.getInstance(9, 27388, authManager.injectorScope)).currentRequest = AuthRequestFactory.create();
                // The query result is mapped by RemoveAuthKeyResultMapper on an executor taken
                // from the locator.
                removeFuture = FutureTransforms.transform(authManager.queryExecutor.execute(new RemoveAuthKeyCall(authManager, removeKeyInput)),
                        new RemoveAuthKeyResultMapper(authManager), (Executor) ServiceLocator.getInstance(3, 33968, authManager.injectorScope));
            }
            fragment.fingerprintFuture = removeFuture;
        }
        // Logs the chosen step, then hands both the step and z to RemoveAuthCallback on the
        // fragment's executor.
        fragment.loggerHelper.logFlowStep(fragment.loggingSessionData, PaymentItemType.PAYMENT_SETTINGS, paymentsFlowStep);
        FutureCallbacks.addCallback(fragment.fingerprintFuture, new RemoveAuthCallback(fragment, paymentsFlowStep, z), fragment.executor);
    }

    public static void setFingerprintChecked(PaymentPinSettingsFragment fragment, boolean z) {
        // Keeps the flag and the switch in step; callers use it instead of setting either alone.
        fragment.isFingerprintChecked = z;
        fragment.fingerprintSwitch.setChecked(z);
    }

    public static void launchPinFlowWithMode(PaymentPinSettingsFragment pinFragment, int requestCode, PinFlowAction action) {
        // Carries the cached pin along, so the flow can act on the existing pin, for example to
        // reset it.
        PinIntentFactory launcher = pinFragment.pinFlowLauncher;
        Context localContext = pinFragment.context;
        PaymentPinParamsBuilder builder = new PaymentPinParamsBuilder(action);
        builder.sessionData = pinFragment.loggingSessionData;
        builder.pin = pinFragment.pinPin;
        builder.itemType = PaymentItemType.PAYMENT_SETTINGS;
        IntentLauncher.startForResult(launcher.createIntent(localContext, new PaymentPinParams(builder)), requestCode, pinFragment);
    }

    public static void launchVerifyPinFlow(PaymentPinSettingsFragment pinFragment, int requestCode, PinFlowAction action) {
        // Builds the same params as launchPinFlowWithMode, pin included, for the verify action.
        PinIntentFactory launcher = pinFragment.pinFlowLauncher;
        Context localContext = pinFragment.context;
        PaymentPinParamsBuilder builder = new PaymentPinParamsBuilder(action);
        builder.sessionData = pinFragment.loggingSessionData;
        builder.itemType = PaymentItemType.PAYMENT_SETTINGS;
        builder.pin = pinFragment.pinPin;
        IntentLauncher.startForResult(launcher.createIntent(localContext, new PaymentPinParams(builder)), requestCode, pinFragment);
    }

    public static void startPinFlow(PaymentPinSettingsFragment pinFragment, int requestCode) {
        // Pin gate on with a pin id present: LOCKED leads to RESET, any other status to
        // VERIFY_ENABLED_PIN. Gate on without an id leads to NUX with a title and the hub payment
        // type; gate off leads to CREATE.
        if (pinFragment.pinFeatureGate.isFbPayPinEnabled()) {
            PaymentPin existingPin = pinFragment.pinPin;
            if (existingPin != null && existingPin.getPinId().isPresent()) {
                if ("LOCKED".equals(pinFragment.pinPin.mFBPayPinStatus)) {
                    launchPinFlowWithMode(pinFragment, requestCode, PinFlowAction.RESET);
                    return;
                }
                launchVerifyPinFlow(pinFragment, requestCode, PinFlowAction.VERIFY_ENABLED_PIN);
                return;
            }
            Bundle bundle = new Bundle();
            if ("FBPAY_HUB" != null) {
                bundle.putString("payment_type", "FBPAY_HUB");
            }
            PinIntentFactory launcher = pinFragment.pinFlowLauncher;
            Context context = pinFragment.context;
            PinFlowAction action = PinFlowAction.NUX;
            PaymentPinParamsBuilder builder = new PaymentPinParamsBuilder(action);
            builder.pin = pinFragment.pinPin;
            builder.sessionData = pinFragment.loggingSessionData;
            builder.title = pinFragment.A0n().getString(2131828359);
            builder.itemType = PaymentItemType.PAYMENT_SETTINGS;
            builder.extras = bundle;
            IntentLauncher.startForResult(launcher.createIntent(context, new PaymentPinParams(builder)), requestCode, pinFragment);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("payment_type", "PAYMENT_SETTINGS");
        PinIntentFactory launcher = pinFragment.pinFlowLauncher;
        Context context = pinFragment.context;
        PinFlowAction action = PinFlowAction.CREATE;
        PaymentPinParamsBuilder builder = new PaymentPinParamsBuilder(action);
        builder.pin = pinFragment.pinPin;
        builder.sessionData = pinFragment.loggingSessionData;
        builder.itemType = PaymentItemType.PAYMENT_SETTINGS;
        builder.extras = bundle;
        IntentLauncher.startForResult(launcher.createIntent(context, new PaymentPinParams(builder)), requestCode, pinFragment);
    }

    private void updatePinStatus(String str) {
        // Does nothing while the pin is null or has no id. Otherwise it keeps the id, swaps the
        // status and re-derives the params, flags and visibility; the switches are not touched
        // here.
        if (this.pinPin != null && this.pinPin.getPinId().isPresent()) {
            this.pinPin = new PaymentPin(this.pinPin.getPinId().get(), str);
            updatePinParams(this.pinPin);
            refreshPinChecked();
            updatePinVisibility();
        }
    }

    private void registerPin(String str) {
        // Cancels a pending registration so only the newest one reports back through
        // RegisterAuthCallback.
        if (FutureHelper.isPending(this.pinFuture)) {
            this.pinFuture.cancel(true);
        }
        boolean useClientAuthKeys = this.pinFeatureGate.useClientAuthKeys();
        PaymentsFlowStep paymentsFlowStep = PaymentsFlowStep.REGISTER_FBPAY_CLIENT_AUTH_KEY;
        if (!useClientAuthKeys) {
            paymentsFlowStep = PaymentsFlowStep.CREATE_FINGERPRINT;
        }
        // The client-auth-key gate picks between key registration and nonce creation, and the
        // logged step matches the choice.
        this.pinFuture = useClientAuthKeys ? this.clientAuthManager.registerKey(str, null) : this.fingerprintManager.createNonce(str);
        this.loggerHelper.logFlowStep(this.loggingSessionData, PaymentItemType.PAYMENT_SETTINGS, paymentsFlowStep);
        FutureCallbacks.addCallback(this.pinFuture, new RegisterAuthCallback(this, paymentsFlowStep), this.executor);
    }
}

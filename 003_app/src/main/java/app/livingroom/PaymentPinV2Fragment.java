/*
 * Runs a multi-page payment PIN flow inside a fragment. It takes the PaymentPinParams from saved
 * state or arguments, or loads them through PinFormFactory, then builds a PinFlowStep for the
 * resolved action and shows its steps in a pager that cannot be swiped. Child fragments are wired
 * to controllers made by that PinFlowStep, whether they attach before or after it exists. A
 * headless child fragment holds the sync callback, which is cleared on pause and renewed on
 * resume. Each step's entry is kept in pinStorage, which is saved with the params and page index.
 * The flow ends by relaunching the params' intent, by setting a result on the PinResultHandler, or
 * by starting a new PaymentPinV2Activity for the forgot, reset or delete-with-password flow.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.payments.auth.pin.model.PaymentPin;
import com.facebook.payments.auth.pin.newpin.PaymentPinParams;
import com.facebook.payments.auth.pin.newpinv2.PaymentPinV2Activity;
import com.facebook.payments.auth.pin.params.PaymentPinProtectionsParams;
import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

public final class PaymentPinV2Fragment extends BaseFragment implements PinFragmentCallbacks, BackPressHandler2 {
    public static final String __redex_internal_original_name = "com.facebook.payments.auth.pin.newpinv2.PaymentPinV2Fragment";
    public Context context;
    /**
     * Child PinFragment that receives the PinSyncTask. attachSyncController needs both this field
     * and pageManager, whichever of them is set second.
     */
    private PinFragment hostFragment;
    public ProgressBar progressBar;
    /**
     * Written to and read from the saved-state bundle under "page_index".
     */
    public int pageIndex;
    public PinErrorDialogFactory errorDialogFactory;
    public PaymentPinParams params;
    /**
     * Built by bindPin from pagerFactory for the resolved action. It stays null until bindPin
     * runs, so every wiring path checks it first.
     */
    public PinFlowStep pageManager;
    public PinPagerFactory pagerFactory;
    public PinTermsFragment termsFragment;
    public PinFormFactory pinFormFactory;
    public ScopeSnapshot scopeProvider;
    public PinFormListener formListener;
    /**
     * Holds one entry per flow step, indexed by PinSlot ordinal modulo the array length. It is
     * sized only when it was not restored from saved state.
     */
    public String[] pinStorage;
    public LockablePinPager viewPager;
    public PaymentFlowLogger flowLogger;
    public PinAuxFragment auxFragment;
    public PinResultHandler resultHandler;
    public ErrorReporter logger;
    public PinSyncHelper helper;

    /**
     * Builds params for a follow-up flow with a different action. It carries over pin, intent,
     * pinFlow, sessionData, itemType and extras from the current params.
     */
    private PaymentPinParams buildParams(PinFlowAction pinFlowAction) {
        PaymentPinParamsBuilder builder = new PaymentPinParamsBuilder(pinFlowAction);
        builder.pin = params.pin;
        builder.intent = params.intent;
        builder.pinFlow = params.pinFlow;
        builder.sessionData = params.sessionData;
        builder.itemType = params.itemType;
        builder.extras = params.extras;
        return new PaymentPinParams(builder);
    }

    /**
     * This runs from onAttachFragment and from bindPin, so the sync task is attached whether the
     * host fragment or the page manager appears first. The host's "savedTag" argument selects
     * which step in the page manager's list the controller is built for.
     */
    private void attachSyncController() {
        if (hostFragment != null && pageManager != null) {
            int savedTag = hostFragment.getArguments().getInt("savedTag");
            PinSlot pinSlot = pageManager.getSteps().get(savedTag);
            PinSyncTask syncTask = pageManager.createStepController(this, hostFragment, pinSlot);
            Preconditions.checkNotNull(syncTask);
            hostFragment.submitter = syncTask;
        }
    }

    private void launchResetPin() {
        PinFlowAction pinFlowAction = null;
        // The result of this check picks the action. RESET is used only when the gate allows it
        // and the current action is CHANGE. In every other case, for example CHANGE with the gate
        // off, FORGOT is used.
        PaymentsFeatureConfig featureGate = (PaymentsFeatureConfig) ServiceLocator.getService(0, 41061, scopeProvider);
        if (featureGate.isResetPinEnabled() && params.action == PinFlowAction.CHANGE) {
            pinFlowAction = PinFlowAction.RESET;
        } else {
            pinFlowAction = PinFlowAction.FORGOT;
        }
        PaymentPinParams resetParams = buildParams(pinFlowAction);
        PaymentPinV2Activity.start(resultHandler.activity, resetParams, "payment_reset_pin_fragment");
    }

    /**
     * Finds the headless sync fragment by tag. It creates and commits one only when a non-null
     * callback is given, so passing null never adds a fragment. It only clears the callback of an
     * existing one.
     */
    private void updateSyncCallback(PinSyncCallback pinSyncCallback) {
        PinSyncFragment syncFragment = (PinSyncFragment) getChildFragmentManager().findFragmentByTag("payment_pin_sync_controller_fragment_tag");
        if (syncFragment == null && pinSyncCallback != null) {
            syncFragment = new PinSyncFragment();
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.add(syncFragment, "payment_pin_sync_controller_fragment_tag");
            transaction.commit();
        }
        if (syncFragment != null) {
            syncFragment.syncCallback = pinSyncCallback;
            return;
        }
    }

    /**
     * Resolves the flow action from whether the PIN's status is "ACTIVE" and replaces params with
     * a copy that holds the pin and that action. A new page manager is then built before any
     * controller wiring. This order matters, because attachSyncController and the form-listener
     * branch do nothing while pageManager is null.
     */
    public static void bindPin(PaymentPinV2Fragment paymentPinV2Fragment, PaymentPin paymentPin) {
        String activeStatus = "ACTIVE";
        boolean isActive = activeStatus.equals(paymentPin.mFBPayPinStatus);
        PinFlowAction resolvedAction = paymentPinV2Fragment.params.action.resolve(isActive);
        PaymentPinParamsBuilder builder = paymentPinV2Fragment.params.toBuilder();
        builder.pin = paymentPin;
        builder.action = resolvedAction;
        PaymentPinParams currentParams = paymentPinV2Fragment.params;
        builder.sessionData = currentParams.sessionData;
        builder.itemType = paymentPinV2Fragment.params.itemType;
        paymentPinV2Fragment.params = new PaymentPinParams(builder);
        PinFlowAction action = paymentPinV2Fragment.params.action;
        PinFlowStep flowStep = paymentPinV2Fragment.pagerFactory.create(action);
        paymentPinV2Fragment.pageManager = flowStep;
        currentParams = paymentPinV2Fragment.params;
        flowStep.setSessionData(currentParams.sessionData, currentParams.itemType);
        // A restored pinStorage is kept as it is, so digits entered before a configuration change
        // survive. Otherwise one slot is allocated per step, for example three steps give a
        // String[3].
        if (paymentPinV2Fragment.pinStorage == null) {
            int stepCount = flowStep.getSteps().size();
            paymentPinV2Fragment.pinStorage = new String[stepCount];
        }
        paymentPinV2Fragment.attachSyncController();
        // This wires a form listener that attached before pageManager existed. onAttachFragment
        // covers the ones that attach later.
        if (paymentPinV2Fragment.formListener != null && paymentPinV2Fragment.pageManager != null) {
            PinFormConfig formConfig = paymentPinV2Fragment.pageManager.createFlowController(paymentPinV2Fragment, paymentPinV2Fragment.formListener);
            Preconditions.checkNotNull(formConfig);
            paymentPinV2Fragment.formListener.setFormConfig(formConfig);
        }
        // The adapter is set only after pageManager exists.
        paymentPinV2Fragment.viewPager.setAdapter(new PinPagerAdapter(paymentPinV2Fragment, paymentPinV2Fragment.getChildFragmentManager()));
        PinSyncCallback syncCallback = paymentPinV2Fragment.pageManager.createStepView(paymentPinV2Fragment);
        paymentPinV2Fragment.updateSyncCallback(syncCallback);
    }

    @Override
    public final void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof PinFragment) {
            hostFragment = (PinFragment) fragment;
            attachSyncController();
        } else if (fragment instanceof PinFormListener) {
            formListener = (PinFormListener) fragment;
            if (formListener != null && pageManager != null) {
                PinFormConfig formConfig = pageManager.createFlowController(this, formListener);
                Preconditions.checkNotNull(formConfig);
                formListener.setFormConfig(formConfig);
                return;
            }
        } else if (fragment instanceof PinTermsFragment) {
            termsFragment = (PinTermsFragment) fragment;
            if (termsFragment != null && pageManager != null) {
                PinStepHandler termsBinding = pageManager.createStepHandler(this, termsFragment);
                Preconditions.checkNotNull(termsBinding);
                termsFragment.binding = termsBinding;
                return;
            }
        } else if (fragment instanceof PinAuxFragment) {
            auxFragment = (PinAuxFragment) fragment;
            if (auxFragment != null && pageManager != null) {
                PinStepBinding stepBinding = pageManager.createStepLogger(this, auxFragment);
                Preconditions.checkNotNull(stepBinding);
                PinAuxFragment attachedAuxFragment = auxFragment;
                attachedAuxFragment.binding = stepBinding;
                PinAuxFragment.initBinding(attachedAuxFragment);
                return;
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Preconditions.checkNotNull(getContext());
        this.context = ContextThemeHelper.getThemedContext(getContext(), 2130970386, 2132411226);
        ServiceLocator serviceLocator = ServiceLocator.get(this.context);
        // scopeProvider is later passed to ServiceLocator.getService when launchResetPin reads the
        // feature gate.
        this.scopeProvider = new ScopeSnapshot(1, serviceLocator);
        this.pinFormFactory = PinFormFactory.getInstance(serviceLocator);
        this.pagerFactory = PinPagerFactory.getInstance(serviceLocator);
        this.logger = LoggerProvider2.getInstance(serviceLocator);
        this.flowLogger = PaymentFlowLogger.getInstance(serviceLocator);
        this.helper = new PinSyncHelper(serviceLocator);
        this.errorDialogFactory = new PinErrorDialogFactory(serviceLocator);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.cloneInContext(context).inflate(2132215455, viewGroup, false);
    }

    @Override
    public final void onDestroyView() {
        PinFlowStep pinFlowStep = pageManager;
        if (pinFlowStep != null) {
            pageManager.togglePinState();
        }
        super.onDestroyView();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        bundle.putParcelable("payment_pin_params", params);
        bundle.putInt("page_index", pageIndex);
        bundle.putStringArray("pin_storage", pinStorage);
        super.onSaveInstanceState(bundle);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        // Saved state wins over the arguments. The page index and pinStorage are restored only
        // from saved state.
        if (bundle != null) {
            params = (PaymentPinParams) bundle.getParcelable("payment_pin_params");
            pageIndex = bundle.getInt("page_index");
            pinStorage = bundle.getStringArray("pin_storage");
        } else {
            params = (PaymentPinParams) super.getArguments().getParcelable("payment_pin_params");
        }
        this.progressBar = (ProgressBar) findViewById(2131302636);
        this.viewPager = (LockablePinPager) findViewById(2131302199);
        // Swiping is off, so pages change only when code sets the pager's current item, as
        // goToNextPage and setCurrentPage do.
        this.viewPager.setIsSwipingEnabled(false);
        this.viewPager.addOnPageChangeListener(new PinResetPageChangeListener(this));
        PaymentPin pin = this.params.pin;
        // When the params already carry a pin, the flow is bound at once. Otherwise
        // PinFormFactory.load gets a PinLoadCallback that holds this fragment.
        if (pin != null) {
            bindPin(this, pin);
        } else {
            this.pinFormFactory.load(new PinLoadCallback(this));
        }
    }

    /**
     * With an intent, the intent is relaunched with flags 67108864 and no result is set. Without
     * one, the handler gets result code 0, the value of Activity.RESULT_CANCELED, with
     * "user_back_press" set to true.
     */
    public final void exitFlow() {
        Intent intent = this.params.intent;
        if (intent != null) {
            intent.setFlags(67108864);
            IntentLauncher.launch(intent, super.getContext());
        } else {
            Intent result = new Intent();
            result.putExtra("user_back_press", true);
            PinResultHandler handler = this.resultHandler;
            if (handler != null) {
                handler.setResult(0, result);
                return;
            }
        }
    }

    @Override
    public final void cancelFlow() {
        PinResultHandler handler = this.resultHandler;
        if (handler != null) {
            handler.activity.setResult(Activity.RESULT_CANCELED);
            handler.activity.finish();
        }
    }

    @Override
    public final Bundle getExtras() {
        PaymentPinParams pinParams = this.params;
        if (pinParams != null) {
            return pinParams.extras;
        }
        return null;
    }

    @Override
    public final String getPinStatus() {
        PaymentPinParams pinParams = this.params;
        if (pinParams != null) {
            PaymentPin pin = pinParams.pin;
            if (pin != null) {
                return pin.mFBPayPinStatus;
            }
        }
        return null;
    }

    @Override
    public final long getPinId() {
        Preconditions.checkNotNull(this.params.pin);
        Optional optionalId = this.params.pin.getPinId();
        if (optionalId.isPresent()) {
            return (Long) optionalId.get();
        }
        this.logger.report("PaymentPinV2Fragment", "Illegal state where the PIN is expected to be present but is found to be missing");
        this.onPinEntered(0, null);
        return 0;
    }

    @Override
    public final PaymentPinProtectionsParams getProtectionsParams() {
        return this.params.protectionsParams;
    }

    @Override
    public final String getPinDigit(PinSlot pinSlot) {
        String[] storage = this.pinStorage;
        return storage[pinSlot.ordinal() % storage.length];
    }

    @Override
    public final void goToNextPage() {
        LockablePinPager pager = this.viewPager;
        // Moves one page forward with animation, while setCurrentPage jumps without animation.
        pager.setCurrentItem(pager.getCurrentItem() + 1, true);
    }

    @Override
    public final boolean onBackPressed() {
        boolean isLastPage = false;
        if (this.termsFragment != null && this.viewPager.getCurrentItem() == this.viewPager.getAdapter().getCount() + (-1)) {
            isLastPage = true;
        }
        if (isLastPage) {
            this.termsFragment.onBackPressed();
        } else {
            if (this.formListener != null && this.formListener.onBackPressed()) {
                return true;
            }
            this.exitFlow();
        }
        return true;
    }

    @Override
    public final void onForgotPin() {
        this.flowLogger.logEvent(this.params.sessionData, PaymentsFlowStep.FORGOT_PIN, "payflows_click");
        // A DELETE flow turns into a delete-with-password flow, and every other action goes
        // through launchResetPin.
        if (this.params.action == PinFlowAction.DELETE) {
            PaymentPinParams deleteParams = this.buildParams(PinFlowAction.DELETE_WITH_PASSWORD);
            PinResultHandler handler = this.resultHandler;
            PaymentPinV2Activity.start(handler.activity, deleteParams, "delete_with_password_fragment");
        } else {
            this.launchResetPin();
        }
    }

    @Override
    public final void onFingerprintNonceEntered(int resultCode, String fingerprintNonce) {
        PinResultHandler handler;
        Intent result;
        Intent intent = this.params.intent;
        if (intent != null) {
            intent.setFlags(0x4000000);
            IntentLauncher.launch(intent, this.getContext());
        } else if (fingerprintNonce != null) {
            result = new Intent();
            PinFlowAction action = this.params.action;
            String actionName = action != null ? action.name() : null;

            result.putExtra("user_exit_flow_pin_action", actionName);
            result.putExtra("user_fingerprint_nonce", fingerprintNonce);

            if (this.resultHandler != null) {
                this.resultHandler.setResult(resultCode, result);
            }
        } else {
            handler = this.resultHandler;
            if (handler != null) {
                handler.setResult(resultCode, null);
            }
        }
    }

    @Override
    public final void onPageSelected(int i) {}

    @Override
    public final void onPause() {
        // Clearing the callback while paused keeps the sync fragment from reaching this fragment.
        // onResume builds a fresh one from pageManager.
        super.onPause();
        updateSyncCallback(null);
    }

    @Override
    public final void onResume() {
        super.onResume();
        PinFlowStep flowStep = pageManager;
        if (flowStep != null) {
            updateSyncCallback(flowStep.createStepView(this));
        }
    }

    @Override
    public final void onPinEntered(int resultCode, String pin) {
        PinResultHandler handler;

        Intent intent = this.params.intent;
        if (intent != null) {
            intent.setFlags(67108864);
            IntentLauncher.launch(intent, this.getContext());
        } else if (pin != null) {
            Intent result = new Intent();

            PinFlowAction action = this.params.action;
            String name = null;
            if (action != null) {
                name = action.name();
            }

            result.putExtra("user_exit_flow_pin_action", name);
            result.putExtra("user_entered_pin", pin);

            if (this.resultHandler != null) {
                this.resultHandler.setResult(resultCode, result);
            }
        } else {
            handler = this.resultHandler;
            if (handler != null) {
                handler.setResult(resultCode, null);
            }
        }
    }

    @Override
    public final void onPinFlowDone() {}

    @Override
    public final void onPinLocked() {
        // This redirects the same way as onForgotPin, but it logs PIN_LOCKED as a redirect rather
        // than a click.
        this.flowLogger.logEvent(this.params.sessionData, PaymentsFlowStep.PIN_LOCKED, "payflows_redirect");
        if (this.params.action == PinFlowAction.DELETE) {
            PaymentPinParams deleteParams = this.buildParams(PinFlowAction.DELETE_WITH_PASSWORD);
            PinResultHandler handler = this.resultHandler;
            PaymentPinV2Activity.start(handler.activity, deleteParams, "delete_with_password_fragment");
        } else {
            this.launchResetPin();
        }

        Object activity = this.getActivity();
        // The host activity is marked as locked only when it is a PaymentPinV2Activity.
        if (activity instanceof PaymentPinV2Activity) {
            ((PaymentPinV2Activity) this.getActivity()).pinLocked = true;
        }
    }

    /**
     * Logging happens only when session data is present. The callback always hides its progress
     * and clears the PIN before the error is handled.
     */
    @Override
    public final void onPinOperationError(ServiceException serviceException, PinOperationCallback pinOperationCallback, boolean isReset) {
        PaymentsLoggingSessionData sessionData = params.sessionData;
        if (sessionData != null) {
            flowLogger.addOptionalMetadata(sessionData, "error_code", serviceException.toString());
            flowLogger.logEvent(params.sessionData, PaymentsFlowStep.ENTER_PIN, "payflows_fail");
        }

        pinOperationCallback.hideProgress();
        pinOperationCallback.clearPin();

        // When isReset is false, a PIN_ERROR shows the generic service dialog. Any other error
        // shows a dialog from errorDialogFactory, but only if its OperationResult carries a
        // throwable; otherwise no dialog appears.
        if (!isReset) {
            ServiceErrorCode errorCode = serviceException.errorCode;
            if (errorCode == ServiceErrorCode.PIN_ERROR) {
                ServiceExceptionHandler.showErrorDialog(context, serviceException, null);
            } else if (serviceException != null) {
                OperationResult operationResult = serviceException.result;

                Throwable errorThrowable = operationResult != null ? operationResult.errorThrowable : null;

                if (operationResult != null && errorThrowable != null) {
                    PinErrorDialogFactory dialogFactory = this.errorDialogFactory;
                    PaymentPinParams pinParams = this.params;
                    AbstractDialogFragment dialog = (AbstractDialogFragment) dialogFactory.createDialog(errorThrowable, pinParams.itemType, pinParams.sessionData);

                    dialog.showFragment(this.getChildFragmentManager().beginTransaction(), "payment_pin_v2_fragment_error_dialog", true);
                }
            }
        } else {
            // In reset mode, the callback decides whether the error sends the user to the reset or
            // forgot flow, or is shown inline.
            if (pinOperationCallback.shouldForgotPin(serviceException)) {
                this.launchResetPin();
            } else {
                pinOperationCallback.showError(serviceException, null);
            }
        }
    }

    @Override
    public final void setCurrentPage(int pageIndex) {
        this.viewPager.setCurrentItem(pageIndex, false);
    }

    @Override
    public final void setPinDigit(PinSlot pinSlot, String pinDigit) {
        String[] storage = this.pinStorage;
        storage[pinSlot.ordinal() % storage.length] = pinDigit;
    }
}

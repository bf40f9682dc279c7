/*
 * Runs a multi-step payment PIN flow in a pager that cannot be swiped, and hands the outcome back
 * to the host activity. onCreate gets services from an injector. onViewCreated restores or reads
 * PaymentPinParams and wires the title bar and pager. It then either starts the flow from the PIN
 * already in the params or asks pinFormFactory to load one. onPinLoaded resolves the flow action
 * and builds the PinFlowStep, whose step list sizes pinStorage and drives the child controllers,
 * the pager adapter and the title bar. Child fragments call back to read and write digits, change
 * pages, report errors and finish; onPinEntered and cancelFlow set the activity result and finish
 * it.
 */
package app.livingroom;

import android.app.Activity;
import androidx.fragment.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.content.SecureContextHelper;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.payments.auth.pin.model.PaymentPin;
import com.facebook.payments.auth.pin.newpin.PaymentPinActivity;
import com.facebook.payments.auth.pin.newpin.PaymentPinParams;
import com.facebook.payments.auth.pin.params.PaymentPinProtectionsParams;
import com.facebook.payments.decorator.PaymentsDecoratorParams;
import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

/**
 * Acts as the callback target for its child PIN fragments and as the back-press handler, so system
 * back walks the pager backward before it leaves the flow.
 */
public final class PaymentPinFragment extends BaseFragment implements PinFragmentCallbacks, BackPressHandler2 {
    public static final String __redex_internal_original_name = "com.facebook.payments.auth.pin.newpin.PaymentPinFragment";
    /**
     * Set in onCreate and used to inflate the layout, to look up services and to show error
     * dialogs.
     */
    public Context themedContext;
    /**
     * May be null; when it is, onPinEntered and cancelFlow neither set a result nor finish
     * anything.
     */
    public PinResultHandler hostActivityHolder;
    public ProgressBar progressBar;
    public LockablePinPager viewPager;
    public ActionBarContainer actionBar;
    public SecureContextHelper secureContextHelper;
    public PaymentFlowLogger flowLogger;
    public PaymentPinParams paymentPinParams;
    public PinFlowStep pinFlowStep;
    public PinFormFactory pinFormFactory;
    public PinFragment pinFragment;
    public PinInputFragment pinInputFragment;
    public PinPagerFactory pinPagerFactory;
    /**
     * Holds one entry per step of the flow, indexed by PinSlot ordinal modulo its length; with
     * three steps, a slot of ordinal 4 maps to index 1. It is saved with the instance state and
     * survives recreation.
     */
    public String[] pinStorage;
    /**
     * Created once so that updateTitleBar can attach it only on steps that show an action button.
     */
    public final ViewClickHandler toolbarButtonListener = new PinDoneButtonListener(this);
    public ErrorReporter7 errorLogger;
    public AnalyticsLogger4 analyticsClient;
    /**
     * Saved and restored with the instance state; updateTitleBar reads it to pick the current
     * step's title and button.
     */
    public int pageIndex;
    /**
     * Built in onCreate; shown only on steps whose slot has mShowActionButton set.
     */
    public TitleBarButtonSpec doneButtonSpec;
    public Toaster eventBus;

    @Override
    public void onPinEntered(int resultCode, String pin) {
        Intent intent;
        // When the params carry a forward intent, that activity is launched instead, and the host
        // activity is neither given a result nor finished here.
        Intent intent2 = this.paymentPinParams.intent;
        if (intent2 != null) {
            // FLAG_ACTIVITY_CLEAR_TOP
            intent2.setFlags(67108864);
            this.secureContextHelper.startFacebookActivity(intent2, getContext());
            return;
        }
        // A null pin sends the result code with no data. For example, back on the first page calls
        // onPinEntered(0, null), which gives RESULT_CANCELED with no intent.
        if (pin != null) {
            intent = new Intent();
            intent.putExtra("user_entered_pin", pin);
        } else {
            intent = null;
        }
        PinResultHandler hostActivityHolder = this.hostActivityHolder;
        if (hostActivityHolder != null) {
            hostActivityHolder.activity.setResult(resultCode, intent);
            hostActivityHolder.activity.finish();
        }
    }

    @Override
    public long getPinId() {
        // Throws if the params hold no PaymentPin at all. If the PIN exists but has no id, the
        // error is reported, the flow closes as cancelled, and the caller still receives 0.
        Preconditions.checkNotNull(this.paymentPinParams.pin);
        Optional<Long> pinId = this.paymentPinParams.pin.getPinId();
        if (pinId.isPresent()) {
            return pinId.get();
        }
        this.errorLogger.report("PaymentPinFragment", "Illegal state where the PIN is expected to be present but is found to be missing");
        onPinEntered(0, null);
        return 0;
    }

    @Override
    public PaymentPinProtectionsParams getProtectionsParams() {
        return this.paymentPinParams.protectionsParams;
    }

    @Override
    public String getPinDigit(PinSlot pinSlot) {
        // Needs pinStorage to be set first, either by onPinLoaded or from restored state.
        return this.pinStorage[pinSlot.ordinal() % this.pinStorage.length];
    }

    @Override
    public void onPinOperationError(ServiceException serviceException, PinOperationCallback pinOperationCallback, boolean canRecover) {
        // Logs the failure only when the params carry session data.
        PaymentsLoggingSessionData paymentsLoggingSessionData = this.paymentPinParams.sessionData;
        if (paymentsLoggingSessionData != null) {
            this.flowLogger.addOptionalMetadata(paymentsLoggingSessionData, "error_code", serviceException.toString());
            this.flowLogger.logEvent(this.paymentPinParams.sessionData, PaymentsFlowStep.ENTER_PIN, "payflows_fail");
        }
        // Progress is hidden and the entered digits are cleared before the code picks how to show
        // the error.
        pinOperationCallback.hideProgress();
        pinOperationCallback.clearPin();
        if (canRecover) {
            // A recoverable error goes either to the forgot-PIN flow under request code 0, which
            // onActivityResult handles, or to an inline message. An unrecoverable one gets a
            // dialog instead.
            if (pinOperationCallback.shouldForgotPin(serviceException)) {
                PaymentPinParams paymentPinParams = paramsWithFlow(PinFlowAction.FORGOT);
                Intent forgotIntent = PaymentPinActivity.createIntent(getContext(), paymentPinParams);
                SecureContextHelper secureContextHelper = this.secureContextHelper;
                secureContextHelper.startActivityForResult(forgotIntent, 0, this);
                return;
            }
            pinOperationCallback.showError(serviceException, null);
            return;
        }
        ServiceExceptionHandler.showErrorDialog(this.themedContext, serviceException, null);
    }

    @Override
    public void onPinFlowDone() {
        // Only logs the success; it neither sets a result nor finishes the activity.
        PaymentsLoggingSessionData paymentsLoggingSessionData = this.paymentPinParams.sessionData;
        if (paymentsLoggingSessionData != null) {
            this.flowLogger.addOptionalMetadata(paymentsLoggingSessionData, "exit", "success");
            this.flowLogger.logEvent(this.paymentPinParams.sessionData, PaymentsFlowStep.ENTER_PIN, "payflows_success");
        }
    }

    @Override
    public void setPinDigit(PinSlot pinSlot, String pin) {
        String[] strArr = this.pinStorage;
        strArr[pinSlot.ordinal() % strArr.length] = pin;
    }

    /**
     * Builds params for a follow-up flow with the given action. Only these five fields carry over
     * from the current params.
     */
    private PaymentPinParams paramsWithFlow(PinFlowAction flowAction) {
        PaymentPinParamsBuilder builder = new PaymentPinParamsBuilder(flowAction);
        builder.pin = this.paymentPinParams.pin;
        builder.intent = this.paymentPinParams.intent;
        builder.decoratorParams = this.paymentPinParams.decoratorParams;
        builder.sessionData = this.paymentPinParams.sessionData;
        builder.itemType = this.paymentPinParams.itemType;
        return new PaymentPinParams(builder);
    }

    /**
     * Called from both onAttachFragment and onPinLoaded, because the child fragment and the flow
     * step can arrive in either order. It does nothing until both exist.
     */
    private void setupPinFragment() {
        PinSyncTask stepController;
        PinFragment pinFragment = this.pinFragment;
        if (pinFragment != null && (this.pinFlowStep != null)) {
            // The integer stored under "savedTag" in the child's A0H bundle picks its step. The
            // controller made for that step becomes both the submitter and the view listener.
            PinSlot pinSlot = (this.pinFlowStep.getSteps().get(pinFragment.A0H.getInt("savedTag")));
            stepController = this.pinFlowStep.createStepController(this, this.pinFragment, pinSlot);
            Preconditions.checkNotNull(stepController);
            PinFragment pinFragment2 = this.pinFragment;
            pinFragment2.submitter = stepController;
            PinView pinView = pinFragment2.view;
            if (pinView != null) {
                pinView.setListener(stepController);
            }
            PinFragment pinFragment3 = this.pinFragment;
            boolean showSkipLink = false;
            // The skip link shows only when the params enable it and the child's "skipLink" flag
            // is true; otherwise its view is GONE.
            if (this.paymentPinParams.skipLinkEnabled) {
                showSkipLink = pinFragment3.A0H.getBoolean("skipLink", false);
            }
            pinFragment3.showSkipLink = showSkipLink;
            FadingView fadingView = pinFragment3.fadingView;
            if (fadingView != null) {
                fadingView.setVisibility(showSkipLink ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Keeps at most one headless child fragment under a fixed tag, holding the current step-view
     * callback.
     */
    private void syncPinController(PinSyncCallback callback) {
        PinSyncFragment syncFragment = (PinSyncFragment) getChildFragmentManager().findFragmentByTag("payment_pin_sync_controller_fragment_tag");
        // A null callback, as from onPause, never creates the fragment but still clears the
        // callback on an existing one.
        if (syncFragment == null && callback != null) {
            syncFragment = new PinSyncFragment();
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.add(syncFragment, "payment_pin_sync_controller_fragment_tag");
            transaction.commit();
        }
        if (syncFragment != null) {
            // commit() runs later, but the new instance is held directly, so it gets the callback
            // right away.
            syncFragment.syncCallback = callback;
        }
    }

    public static void updateTitleBar(PaymentPinFragment paymentPinFragment) {
        // Without an action bar (title bar hidden) nothing changes. Otherwise pinFlowStep must
        // already be set, since it is read with no null check.
        if (paymentPinFragment.actionBar != null) {
            PinSlot pinSlot = (paymentPinFragment.pinFlowStep.getSteps().get(paymentPinFragment.pageIndex));
            int actionBarTitleResId = pinSlot.mActionBarTitleResId;
            paymentPinFragment.actionBar.setTitle(actionBarTitleResId);
            if (pinSlot.mShowActionButton) {
                ActionBarContainer actionBarContainer = paymentPinFragment.actionBar;
                if (actionBarContainer != null) {
                    actionBarContainer.setButtonSpecs(ImmutableList.of(paymentPinFragment.doneButtonSpec));
                    paymentPinFragment.actionBar.setOnToolbarButtonListener(paymentPinFragment.toolbarButtonListener);
                    return;
                }
                return;
            }
            // Steps with no action button get NO_BUTTON and a null listener, so the done listener
            // does not stay attached after moving to such a step.
            ActionBarContainer actionBarContainer2 = paymentPinFragment.actionBar;
            if (actionBarContainer2 != null) {
                actionBarContainer2.setButtonSpecs(ImmutableList.of(TitleBarButtonSpec.NO_BUTTON));
                paymentPinFragment.actionBar.setOnToolbarButtonListener(null);
            }
        }
    }

    public static void onPinLoaded(PaymentPinFragment paymentPinFragment, PaymentPin paymentPin) {
        // The stored action is resolved against whether the PIN status equals "ACTIVE". The params
        // are then rebuilt, so the saved state later carries the loaded PIN and the resolved
        // action.
        PinFlowAction flowAction = paymentPinFragment.paymentPinParams.action.resolve("ACTIVE".equals(paymentPin.mFBPayPinStatus));
        PaymentPinParamsBuilder builder = paymentPinFragment.paymentPinParams.toBuilder();
        builder.pin = paymentPin;
        builder.action = flowAction;
        builder.sessionData = paymentPinFragment.paymentPinParams.sessionData;
        builder.itemType = paymentPinFragment.paymentPinParams.itemType;
        paymentPinFragment.paymentPinParams = new PaymentPinParams(builder);
        // The flow step must exist before the storage sizing, child setup, adapter and title bar
        // below, since each of them reads it.
        PinFlowStep flowStep = paymentPinFragment.pinPagerFactory.create(paymentPinFragment.paymentPinParams.action);
        paymentPinFragment.pinFlowStep = flowStep;
        PaymentPinParams paymentPinParams = paymentPinFragment.paymentPinParams;
        flowStep.setSessionData(paymentPinParams.sessionData, paymentPinParams.itemType);
        // Storage restored from saved state is kept, so digits entered before recreation survive.
        if (paymentPinFragment.pinStorage == null) {
            paymentPinFragment.pinStorage = new String[paymentPinFragment.pinFlowStep.getSteps().size()];
        }
        paymentPinFragment.setupPinFragment();
        if (paymentPinFragment.pinInputFragment != null) {
            PinFlowStep pinFlowStep = paymentPinFragment.pinFlowStep;
            if (pinFlowStep != null) {
                PinFormConfig createFlowController = pinFlowStep.createFlowController(paymentPinFragment, paymentPinFragment.pinInputFragment);
                Preconditions.checkNotNull(createFlowController);
                paymentPinFragment.pinInputFragment.setFormConfig(createFlowController);
            }
        }
        paymentPinFragment.viewPager.setAdapter(new PinSetupPagerAdapter(paymentPinFragment, paymentPinFragment.Atm()));
        updateTitleBar(paymentPinFragment);
        // Registers a fresh step view with the sync fragment, creating that fragment if needed.
        paymentPinFragment.syncPinController(paymentPinFragment.pinFlowStep.createStepView(paymentPinFragment));
    }

    @Override
    public void onPageSelected(int page) {
        this.eventBus.show(new ToastMessage(page));
    }

    @Override
    public void cancelFlow() {
        PinResultHandler hostActivityHolder = this.hostActivityHolder;
        if (hostActivityHolder != null) {
            hostActivityHolder.activity.setResult(Activity.RESULT_CANCELED);
            hostActivityHolder.activity.finish();
        }
    }

    @Override
    public Bundle getExtras() {
        return null;
    }

    @Override
    public String getPinStatus() {
        return null;
    }

    @Override
    public void goToNextPage() {
        // Moves forward one page from the current item; setCurrentPage makes the same call with
        // false.
        ViewPager viewPager = this.viewPager;
        viewPager.A0O(viewPager.getCurrentItem() + 1, true);
    }

    @Override
    public boolean onBackPressed() {
        // Always consumes back. Because swiping is off, this is the only way the user moves to an
        // earlier page; on the first page it closes the flow with result code 0.
        int currentItem = this.viewPager.getCurrentItem();
        if (currentItem > 0) {
            this.viewPager.setCurrentItem(currentItem - 1);
        } else {
            onPinEntered(0, null);
        }
        return true;
    }

    @Override
    public void onForgotPin() {
        PaymentsLoggingSessionData paymentsLoggingSessionData = this.paymentPinParams.sessionData;
        if (paymentsLoggingSessionData != null) {
            this.flowLogger.addOptionalMetadata(paymentsLoggingSessionData, "button_name", "forget");
            this.flowLogger.logEvent(this.paymentPinParams.sessionData, PaymentsFlowStep.ENTER_PIN, "payflows_click");
        }
        // A DELETE flow moves to password confirmation under request code 1; every other action
        // opens the forgot-PIN flow under code 0. Both results return through onActivityResult.
        if (this.paymentPinParams.action == PinFlowAction.DELETE) {
            PaymentPinParams paramsWithFlow = paramsWithFlow(PinFlowAction.DELETE_WITH_PASSWORD);
            IntentLauncher.startForResult(PaymentPinActivity.createIntent(getContext(), paramsWithFlow), 1, this);
            return;
        }
        PaymentPinParams paramsWithFlow2 = paramsWithFlow(PinFlowAction.FORGOT);
        Intent forgotIntent = PaymentPinActivity.createIntent(getContext(), paramsWithFlow2);
        SecureContextHelper secureContextHelper = this.secureContextHelper;
        secureContextHelper.startActivityForResult(forgotIntent, 0, this);
    }

    @Override
    public void onPinLocked() {
    }

    @Override
    public void onFingerprintNonceEntered(int length, String pin) {
    }

    @Override
    public void setCurrentPage(int page) {
        this.viewPager.A0O(page, false);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflates through a clone of the themed context, so the layout uses the theme resolved in
        // onCreate.
        return layoutInflater.cloneInContext(this.themedContext).inflate(2132215452, viewGroup, false);
    }

    @Override
    public void A15() {
        // Calls togglePinState on the flow step, if there is one, before the superclass handler
        // runs.
        PinFlowStep pinFlowStep = this.pinFlowStep;
        if (pinFlowStep != null) {
            pinFlowStep.togglePinState();
        }
        super.A15();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Forgot-PIN flow: pass on the PIN the user entered there
            case 0:
                // A result of OK with data is passed on as -1, which is RESULT_OK.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    onPinEntered(-1, data.getStringExtra("user_entered_pin"));
                    return;
                }
                // Any other outcome, including OK with no data, is passed up with the same code
                // and no PIN.
                onPinEntered(resultCode, null);
                return;
            // Delete-with-password flow
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    onPinEntered(-1, null);
                    return;
                }
                // A password check that does not return OK leaves the user on the current page.
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // Saving the params with the loaded PIN, plus the page and the digits, lets onViewCreated
        // rebuild without loading the PIN again.
        bundle.putParcelable("payment_pin_params", this.paymentPinParams);
        bundle.putInt("page_index", this.pageIndex);
        bundle.putStringArray("pin_storage", this.pinStorage);
        super.onSaveInstanceState(bundle);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Saved state takes priority; without it, the params come from the "payment_pin_params"
        // entry of the A0H bundle.
        if (bundle != null) {
            this.paymentPinParams = (PaymentPinParams) bundle.getParcelable("payment_pin_params");
            this.pageIndex = bundle.getInt("page_index");
            this.pinStorage = bundle.getStringArray("pin_storage");
        } else {
            this.paymentPinParams = (PaymentPinParams) super.A0H.getParcelable("payment_pin_params");
        }
        this.progressBar = (ProgressBar) findViewById(2131302636);
        // With the title bar hidden, actionBar stays null, and updateTitleBar then does nothing.
        if (this.paymentPinParams.showTitleBar) {
            PaymentsTitleBarView titleBarDecorator = (PaymentsTitleBarView) findViewById(2131304629);
            PaymentsDecoratorParams paymentsDecoratorParams = this.paymentPinParams.decoratorParams;
            titleBarDecorator.init((ViewGroup) A0q(), new TitleBarNavListener(this), paymentsDecoratorParams.paymentsTitleBarStyle, paymentsDecoratorParams.paymentsDecoratorAnimation.mTitleBarNavIconStyle);
            this.actionBar = titleBarDecorator.toolbar;
        } else {
            findViewById(2131304629).setVisibility(View.GONE);
        }
        LockablePinPager lockablePinPager = (LockablePinPager) findViewById(2131302198);
        this.viewPager = lockablePinPager;
        // With swiping off, pages change only through goToNextPage, setCurrentPage and
        // onBackPressed.
        lockablePinPager.setIsSwipingEnabled(false);
        lockablePinPager.A0Q(new PinSetupPageChangeListener(this));
        PaymentPin paymentPin = this.paymentPinParams.pin;
        // A PIN already in the params sets up the flow right away; otherwise it is loaded with a
        // PinLoadCallback bound to this fragment.
        if (paymentPin != null) {
            onPinLoaded(this, paymentPin);
        } else {
            this.pinFormFactory.load(new PinLoadCallback(this));
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof PinFragment) {
            PinFragment pinFragment = (PinFragment) fragment;
            this.pinFragment = pinFragment;
            setupPinFragment();
        } else if ((fragment instanceof PinInputFragment) && ((PinInputFragment) fragment) != null) {
            this.pinInputFragment = (PinInputFragment) fragment;
            PinFlowStep pinFlowStep = this.pinFlowStep;
            if (pinFlowStep != null) {
                PinFormConfig createFlowController = pinFlowStep.createFlowController(this, this.pinInputFragment);
                Preconditions.checkNotNull(createFlowController);
                this.pinInputFragment.setFormConfig(createFlowController);
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The services must be resolved here, before onViewCreated uses pinFormFactory and
        // pinPagerFactory.
        this.themedContext = ContextThemeHelper.getThemedContext(getContext(), 2130970386, 2132411226);
        Injector injector = Injector.get(this.themedContext);
        this.pinFormFactory = PinFormFactory.getInstance(injector);
        this.pinPagerFactory = PinPagerFactory.getInstance(injector);
        this.secureContextHelper = (SecureContextHelper) ServiceLocator.getService(0, 17026, injector);
        this.errorLogger = (ErrorReporter7) ServiceLocator.getService(0, 16967, injector);
        this.eventBus = Toaster.getInstance(injector);
        this.analyticsClient = AnalyticsClientModule.getInstance(injector);
        this.flowLogger = PaymentFlowLogger.getInstance(injector);
        TitleBarButtonSpecBuilder builder = TitleBarButtonSpec.newBuilder();
        builder.title = A0x(2131829275);
        this.doneButtonSpec = builder.build();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears the sync fragment's callback; onResume installs a new step view if the flow step
        // exists.
        syncPinController(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        PinFlowStep pinFlowStep = this.pinFlowStep;
        if (pinFlowStep != null) {
            syncPinController(pinFlowStep.createStepView(this));
        }
    }

}

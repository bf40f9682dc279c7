package app.livingroom;

import android.os.Bundle;

import com.facebook.base.fragment.NavigableFragmentController;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.confirmation.fragment.ConfInputFragment;
import com.facebook.confirmation.model.AccountConfirmationData;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.funnellogger.FunnelLoggerImpl;
import com.facebook.prefs.shared.FbSharedPreferences;

import java.util.concurrent.Executor;

/**
 * The contact point confirmation flow: shows its screens one at a time and, when a screen
 * finishes its step, goes on to the screen the state tracker gives for that step.
 */
public final class ContactPointConfirmFragment extends NavigableFragmentController implements ConfInputFragment.StepListener, CallerContextable {
    public static final CallerContext callerContext = CallerContext.fromClass(ContactPointConfirmFragment.class);

    public AccountConfirmationData confirmationData;
    public ConfirmationStateTracker stateTracker;
    public BlueServiceOperationFactory serviceOperationFactory;
    public Executor callbackExecutor;
    public FunnelLogger funnelLogger;
    public FbSharedPreferences prefsProvider;
    public CodecContext jsonMapper;
    public ConfirmationGatekeeper gatekeeper;

    @Override
    public final void onFragmentCreate(Bundle savedInstanceState) {
        super.onFragmentCreate(savedInstanceState);
        ServiceLocator locator = ServiceLocator.get(getContext());
        this.confirmationData = AccountConfirmationData.getInstance(locator);
        this.stateTracker = new ConfirmationStateTracker(this.confirmationData);
        this.serviceOperationFactory = OperationFactoryProvider.get(locator);
        this.callbackExecutor = ExecutorProvider.getUiExecutor(locator);
        this.funnelLogger = FunnelLoggerImpl.get(locator);
        this.prefsProvider = PrefsProvider.get(locator);
        this.jsonMapper = ConfigProvider4.get(locator);
        this.gatekeeper = new ConfirmationGatekeeper(locator);
    }

    /** A step without a screen of its own leaves the current screen in place. */
    @Override
    public final void onStep(ConfInputFragment fragment, ConfirmationStep step) {
        ConfirmationStateTracker.State state = this.stateTracker.states.get(step);
        if (state != null) {
            navigateTo(state.build());
        }
    }
}

/*
 * Runs a multi-screen flow inside a navigable fragment controller. On creation it gets one
 * FlowController from a context-scoped singleton and picks the first screen from that controller's
 * launch parameters. It navigates there only once, even across saved-state restores. Later
 * navigation requests go through FlowResultListener, which maps a screen state to an intent.
 * Activity results and back presses are handed to the fragment currently in the content container,
 * and results wait on a Handler until such a fragment exists.
 */
package app.livingroom;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.facebook.base.fragment.NavigableFragmentController;

import com.facebook.wem.ui.AddDesignFragment;
import com.facebook.wem.ui.GuardLandingPageFragment;
import com.facebook.wem.ui.PhotoPreviewFragment;

public class FlowControllerFragment extends NavigableFragmentController implements BackPressHandler2 {
    public static final String __redex_internal_original_name = "com.facebook.wem.ui.PPSSFlowControllerFragment";
    /**
     * Set once the first screen has been shown. It is saved under "has_started_key", so a
     * recreated fragment does not navigate to the first screen a second time.
     */
    private boolean hasStarted;
    public FlowController flowController;
    public ScopeSnapshot serviceHolder;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FlowResultRunnable flowResultRunnable = new FlowResultRunnable(this, requestCode, resultCode, data);
        // If a child fragment is already in the container, the result is delivered at once.
        // Otherwise the runnable is posted and keeps re-posting itself until a child appears.
        if (Atm().A0c(2131300828) != null) {
            flowResultRunnable.run();
        } else {
            ((Handler) ServiceLocator.lookup(0, 33956, this.serviceHolder)).post(flowResultRunnable);
        }
    }

    @Override
    public final void A1K(Bundle bundle) {
        super.A1K(bundle);
        // Stores the flag that A22 restores, which keeps the start navigation from repeating after
        // recreation.
        bundle.putBoolean("has_started_key", this.hasStarted);
    }

    @Override
    public final void A22(Bundle bundle) {
        super.A22(bundle);
        ServiceLocator rxContext = ServiceLocator.get(getContext());
        this.serviceHolder = new ScopeSnapshot(1, rxContext);
        FlowController controller;
        // Lazily creates the shared flow controller inside its singleton scope
        synchronized (FlowController.class) {
            // The obtain, enter and release calls work as a pair: release runs on both the normal
            // path and the throwing path. The class lock stops two fragments from building
            // controllers at the same time. When enter returns true, a new controller is built and
            // stored in scope.instance; otherwise the stored one is reused.
            ContextScopedInjection scope = FlowController.scope = ContextScopedInjection.obtain(FlowController.scope);
            ContextScopedInjection currentScope;
            try {
                if (scope.enter(rxContext)) {
                    Injector injector = (Injector) FlowController.scope.getInjector();
                    FlowController.scope.instance = new FlowController(injector);
                }
                currentScope = FlowController.scope;
                controller = (FlowController) currentScope.instance;
            } catch (Throwable e) {
                FlowController.scope.release();
                throw e;
            }
            currentScope.release();
        }
        this.flowController = controller;
        // The bundle is null on first creation, so hasStarted stays false and the start screen is
        // shown.
        if (bundle != null) {
            this.hasStarted = bundle.getBoolean("has_started_key", false);
        }
        // The listener is installed before the first navigateTo, so navigation from child screens
        // is routed through the shared controller's screen map.
        super.navigationListener = new FlowResultListener(this);
        if (!this.hasStarted) {
            this.hasStarted = true;
            int startScreen = this.flowController.launchParams.startScreen;
            FlowScreen firstScreen;
            // Start screen 3 opens AddDesignFragment, 4 opens PhotoPreviewFragment, and any other
            // value opens GuardLandingPageFragment. Each one clears the back stack, so the chosen
            // screen becomes the root; for example, startScreen 4 makes the photo preview the
            // root.
            if (startScreen == 3) {
                firstScreen = new FlowScreen(AddDesignFragment.class);
                firstScreen.clearBackStack = true;
            } else if (startScreen == 4) {
                firstScreen = new FlowScreen(PhotoPreviewFragment.class);
                firstScreen.clearBackStack = true;
            } else {
                firstScreen = new FlowScreen(GuardLandingPageFragment.class);
                firstScreen.clearBackStack = true;
            }
            Intent intent = firstScreen.toIntent();
            intent.putExtra("com.facebook.fragment.ENTER_ANIM", 0);
            navigateTo(intent);
        }
    }

    @Override
    public final boolean onBackPressed() {
        // This fallback also covers an empty container, because instanceof is false for null.
        if (!(Atm().A0c(2131300828) instanceof BackPressHandler2)) {
            return super.onBackPressed();
        }
        return ((BackPressHandler2) Atm().A0c(2131300828)).onBackPressed();
    }
}

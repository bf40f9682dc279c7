package app.livingroom;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Ends the report flow on screen: the coordinator fragment that held it while its metadata loaded,
 * shown under the "ReportingCoordinator" tag, is dismissed if it is still there.
 */
public final class ReportDialogDismisser {
    private final Context context;

    public ReportDialogDismisser(InjectorLike injector) {
        this.context = ContextProvider.get(injector);
    }

    public final void dismiss() {
        FragmentActivity activity = ContextUtils.findContextOfType(this.context, FragmentActivity.class);
        if (activity == null) {
            return;
        }
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("ReportingCoordinator");
        if (fragment instanceof DialogFragmentCompat) {
            ((DialogFragmentCompat) fragment).dismissAllowingStateLoss();
        }
    }
}

/*
 * Shows the generic error toast for a failed pages task and is run on the main thread by
 * CtaTaskResultCallback. The toast is skipped when A0t() returns null, because the string is read
 * from that activity's resources.
 */
package app.livingroom;

import android.app.Activity;

public final class ShowErrorRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.pages.common.surface.calltoaction.fragment.PageConfigureCallToActionFragment$17$1";
    public final CtaTaskResultCallback callback;

    public ShowErrorRunnable(CtaTaskResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        ConfigureCtaFragment fragment = this.callback.fragment;
        Activity activity = fragment.A0t();
        if (activity != null) {
            fragment.toaster.show(new ToastMessage(activity.getResources().getString(2131825904)));
        }

    }
}

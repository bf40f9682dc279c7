/*
 * Carries one activity result (request code, result code and data) to the fragment that currently
 * sits in the flow's content container. If it runs before the container holds a fragment, it posts
 * itself again on the Handler obtained from the service locator.
 */
package app.livingroom;

import android.content.Intent;
import android.os.Handler;

public final class FlowResultRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.wem.ui.PPSSFlowControllerFragment$2";
    public final Intent data;
    public final FlowControllerFragment fragment;
    public final int requestCode;
    public final int resultCode;

    public FlowResultRunnable(FlowControllerFragment flowControllerFragment, int i, int i2, Intent intent) {
        this.fragment = flowControllerFragment;
        this.requestCode = i;
        this.resultCode = i2;
        this.data = intent;
    }

    @Override
    public final void run() {
        // With no child yet, the same runnable is queued again and this run stops; every later run
        // checks again.
        if (this.fragment.Atm().A0c(2131300828) == null) {
            ((Handler) ServiceLocator.lookup(0, 33956, this.fragment.serviceHolder)).post(this);
            return;
        }
        this.fragment.Atm().A0c(2131300828).onActivityResult(this.requestCode, this.resultCode, this.data);
    }
}

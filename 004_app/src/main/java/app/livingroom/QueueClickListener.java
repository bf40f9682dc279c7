/*
 * Turns a view click into a QUEUE action, with no payload, on the ReplayController given at
 * construction.
 */
package app.livingroom;

import android.view.View;

public final class QueueClickListener implements View.OnClickListener {
    public final ReplayController controller;

    public QueueClickListener(ReplayController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View v) {
        ReplayController.dispatchAction(this.controller, ReplayAction.QUEUE, null);
    }
}

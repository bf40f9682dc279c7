/*
 * Click handler for an end-screen action: it logs the stored action name with the current and
 * chained video ids, then calls startChaining on the same controller.
 */
package app.livingroom;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {

    public final EndscreenChainingController controller;
    public String actionName;

    public ActionClickListener(EndscreenChainingController syntheticField1, String syntheticField2) {
        controller = syntheticField1;
        actionName = syntheticField2;
    }

    @Override
    public final void onClick(View view) {
        EndscreenChainingController controller = this.controller;
        ((EndscreenEventLogger) ServiceLocator.resolve(
                2, 33093, controller.injector
        )).logEvent(
                actionName, controller.currentVideoId, EndscreenChainingController.getChainedVideoId(controller)
        );
        // Logging comes first, so the click is recorded even when startChaining rejects it and
        // logs a failure.
        EndscreenChainingController.startChaining(this.controller);
    }
}

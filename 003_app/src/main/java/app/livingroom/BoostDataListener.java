/*
 * Turns model selection changes into BoostSelectionAction dispatches on the sink. Each action
 * carries the same launcher and error handler.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class BoostDataListener
        implements ModelSelectionListener {

    public final BoostCallback2 sink;
    public final BoostResultCallback errorHandler;
    public final BoostFlowLauncher actionLauncher;

    public BoostDataListener(BoostFlowLauncher actionLauncher, BoostCallback2 sink, BoostResultCallback errorHandler) {
        this.actionLauncher = actionLauncher;
        this.sink = sink;
        this.errorHandler = errorHandler;
    }

    @Override
    public final void onModelSelected(GSTModelShape1S0000000 model) {
        sink.dispatch(new BoostSelectionAction(actionLauncher, errorHandler, model));
    }

    @Override
    public final void onModelDeselected(GSTModelShape1S0000000 model) {
        sink.dispatch(new BoostSelectionAction(actionLauncher, errorHandler, null));
    }
}

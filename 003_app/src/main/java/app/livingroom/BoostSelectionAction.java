package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * A change of the model chosen for a boost: the model now in force (null when none), with the
 * launcher that starts its flow and the callback that hears the flow's result.
 */
public final class BoostSelectionAction {
    public final BoostFlowLauncher launcher;
    public final BoostResultCallback resultCallback;
    public final GSTModelShape1S0000000 model;

    public BoostSelectionAction(BoostFlowLauncher launcher, BoostResultCallback resultCallback, GSTModelShape1S0000000 model) {
        this.launcher = launcher;
        this.resultCallback = resultCallback;
        this.model = model;
    }
}

/*
 * Passes each submitted PIN to the flow callbacks given to the superclass, with -1 as the first
 * argument; no page change or comparison happens.
 */
package app.livingroom;

/** Hands the PIN entered to delete it back to the flow's caller. */
public final class PinDeleteLockedStepController extends PinSyncTask {
    public final PinDeleteLockedFlow pinFlow;
    public final PinFragmentCallbacks pages;
    public final PinOperationCallback operationCallback;

    public PinDeleteLockedStepController(PinDeleteLockedFlow pinFlow, PinFragmentCallbacks flow, PinFragmentCallbacks pages, PinOperationCallback operationCallback) {
        super(flow);
        this.pinFlow = pinFlow;
        this.pages = pages;
        this.operationCallback = operationCallback;
    }

    @Override
    public final void submit(String pin) {
        // Goes through the flow callbacks handed to super(), not the pages callbacks.
        this.flow.onPinEntered(-1, pin);
    }
}

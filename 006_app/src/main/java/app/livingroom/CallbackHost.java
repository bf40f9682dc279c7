package app.livingroom;

/**
 * The screen that started activities for results, with the state its handlers read.
 */
public final class CallbackHost {
    public CallbackHostState stateData;

    public CallbackHost(CallbackHostState stateData) {
        this.stateData = stateData;
    }
}

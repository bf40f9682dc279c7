package app.livingroom;

/**
 * What a TurboModule manager is built from: the instance holder's callback (its spec and its
 * packages), the React context and the JavaScript context the bindings go into.
 */
public final class TurboModuleSetup {
    public final InstanceHolderCallback callback;
    public final ExpressTurboDelegate reactContext;
    public final JsContextHolder jsContext;

    public TurboModuleSetup(InstanceHolderCallback callback, ExpressTurboDelegate reactContext, JsContextHolder jsContext) {
        this.callback = callback;
        this.reactContext = reactContext;
        this.jsContext = jsContext;
    }
}

package app.livingroom;

/**
 * A native module of a React instance, holding the context of the instance it belongs to.
 */
public abstract class BaseNativeModule {
    public final ExpressTurboDelegate reactContext;
    /** The same context, under the name the modules read it by. */
    public final BridgeHolder bridgeHolder;

    public BaseNativeModule(ExpressTurboDelegate reactContext) {
        this.reactContext = reactContext;
        this.bridgeHolder = reactContext;
    }

    /**
     * Called once the instance has set the module up; a module that must register with its
     * context does it here.
     */
    public void initialize() {
    }
}

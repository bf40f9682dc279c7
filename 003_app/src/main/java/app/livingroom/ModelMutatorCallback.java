package app.livingroom;

/**
 * Carries a native template's model mutations back to the component that renders it.
 */
public final class ModelMutatorCallback {
    public final ComponentStateContext componentContext;

    public ModelMutatorCallback(ComponentStateContext componentContext) {
        this.componentContext = componentContext;
    }
}

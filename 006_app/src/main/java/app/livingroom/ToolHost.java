package app.livingroom;

/** Hands a tool the controller it works with; the target is set once that controller is built. */
public final class ToolHost {
    public ComposerLifecycleListener target;
}

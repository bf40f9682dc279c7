package app.livingroom;

/** Receives the events of the reaction surfaces it is handed to. */
public interface ReactionRuntime extends LifecycleCallback2 {
    void onEvent(EmptyCallbackProvider provider);
}

/*
 * Per-fetch chaining state: ChainFetchHandler acts only while fetchFuture is non-null and reaches
 * the controller through controllerHolder; resetChainingState clears those fields and storyId.
 */
package app.livingroom;

import com.google.common.util.concurrent.ListenableFuture;

/** Holds fields relating to the state of chaining. */
public final class ChainingState {

    public ControllerHolder3 controllerHolder;
    public ListenableFuture fetchFuture;
    public String storyId;
    public ScopeSnapshot injector;

    public ChainingState(InjectorContext injectorContext) {
        injector = new ScopeSnapshot(3, injectorContext);
    }
}

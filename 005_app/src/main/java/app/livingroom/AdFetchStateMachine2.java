package app.livingroom;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

/**
 * The fetch state of one video's ad break: which break index was asked for and whether its ads
 * are being fetched, came back empty or are there. Active observers hear of every change.
 */
public final class AdFetchStateMachine2 {
    public volatile AdFetchState mCurrentState = AdFetchState.NONE;
    public volatile int breakIndex = -1;
    public final AdListenerSet<AdFetchListener> observers = new AdListenerSet<>();

    /** Moves to newState for the given break; observers get the old and new state and the break's ad model. */
    public final void transitionTo(int index, AdFetchState newState, GQLTypeModelWTreeShape1S0000000 adModel) {
        AdFetchState oldState = this.mCurrentState;
        this.breakIndex = index;
        this.mCurrentState = newState;
        for (AdFetchListener observer : this.observers.snapshot()) {
            if (observer.isActive()) {
                observer.onFetchStateChanged(adModel, oldState, newState);
            } else {
                this.observers.removeListener(observer);
            }
        }
    }
}

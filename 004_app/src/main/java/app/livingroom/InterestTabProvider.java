package app.livingroom;

import com.facebook.graphql.enums.GraphQLGemstoneInterestTabNullStates;

/**
 * The dating interested tab (8961): the coordinator of the profiles it opens, the state the tab
 * waits in while they load (null when it waits for none), and what the tab shows when it has no
 * profiles.
 */
public final class InterestTabProvider {
    public final ProfileCoordinator coordinator;
    public Object pendingState;
    public GraphQLGemstoneInterestTabNullStates interestTabState;

    public InterestTabProvider(InjectorLike injector) {
        this.coordinator = new ProfileCoordinator(injector);
    }
}

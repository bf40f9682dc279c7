package app.livingroom;

/**
 * Mutation callback for a reaction picked in a search result's social context row.
 */
public final class ReactionMutateCallback extends FailureHandler implements FetchCallback6 {
}

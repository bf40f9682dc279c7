package app.livingroom;

/** Removes a guest from an event on the server; its input goes in under input. */
public final class RemoveGuestQuery extends GraphQLQuery2 {
}

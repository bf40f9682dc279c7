package app.livingroom;

/** Pins a comment on a living room's stream; its input goes in under input. */
public final class SetPinnedStreamMutation extends GraphQLQuery2 {
}

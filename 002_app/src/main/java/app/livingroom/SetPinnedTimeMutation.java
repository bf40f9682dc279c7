package app.livingroom;

/** Pins a comment on a live video at the time it was written; its input goes in under input. */
public final class SetPinnedTimeMutation extends GraphQLQuery2 {
}

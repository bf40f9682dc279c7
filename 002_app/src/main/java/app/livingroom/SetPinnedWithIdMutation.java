package app.livingroom;

/** Pins a comment on a living room, by the comment's id and its time in the video; its input goes in under input. */
public final class SetPinnedWithIdMutation extends GraphQLQuery2 {
}

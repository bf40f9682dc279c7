package app.livingroom;

/** Unpins the comment pinned on a live video; its input goes in under input. */
public final class UnpinCommentEventMutation extends GraphQLQuery2 {
}

package app.livingroom;

/** Records a label of a learning loop's trace on the server; its input goes in under input. */
public final class LoopLabelMutation extends GraphQLQuery2 {
}

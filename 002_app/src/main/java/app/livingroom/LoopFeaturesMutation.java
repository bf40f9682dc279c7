package app.livingroom;

/** Records the features a learning loop's trace was scored on; its input goes in under input. */
public final class LoopFeaturesMutation extends GraphQLQuery2 {
}

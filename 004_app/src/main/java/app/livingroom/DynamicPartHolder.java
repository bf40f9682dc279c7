package app.livingroom;

/**
 * A part resolved at run time (by an extension host or a registry entry) and bound like any other part.
 */
public interface DynamicPartHolder extends ReactionComponentPartDefinition {
}

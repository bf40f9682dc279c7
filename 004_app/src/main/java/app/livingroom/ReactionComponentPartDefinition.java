package app.livingroom;

/**
 * A part that a multi-row host can bind: it says whether the model gets any rows from it.
 */
public interface ReactionComponentPartDefinition {
    boolean isNeeded(Object model);
}

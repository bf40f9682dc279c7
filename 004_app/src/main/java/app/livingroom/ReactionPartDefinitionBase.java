package app.livingroom;

/**
 * A part of a reaction unit row. Its steps, and the several names a part may give each of them,
 * are those of PartDefinition.
 */
public abstract class ReactionPartDefinitionBase extends PartDefinition {
}

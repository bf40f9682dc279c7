package app.livingroom;

/**
 * Collects the child parts bound inside bindPart, optionally with an int id.
 */
public interface ComponentRegistrar {
    void bindPart(PartDefinition partDefinition, Object model);
    void bindPartWithId(int id, PartDefinition partDefinition, Object model);
}

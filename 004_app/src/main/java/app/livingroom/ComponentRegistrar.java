/*
 * Implementers supply only bindPart and bindPartWithId; every default here delegates to one of
 * them, and the Object-typed overloads cast their argument to PartDefinition first.
 */
package app.livingroom;

/**
 * Collects the child parts bound inside bindPart, optionally with an int id. Parts call the two
 * steps under several names; each of them hands on to bindPart or bindPartWithId.
 */
public interface ComponentRegistrar extends BindingSink {
    void bindPart(PartDefinition partDefinition, Object model);
    void bindPartWithId(int id, PartDefinition partDefinition, Object model);

    /**
     * A part argument that is not a PartDefinition throws ClassCastException here rather than at
     * the caller.
     */
    default void bind(Object partDefinition, Object model) {
        bindPart((PartDefinition) partDefinition, model);
    }

    /**
     * The int id is passed through unchanged, along with the cast part.
     */
    default void bindToView(int id, Object partDefinition, Object model) {
        bindPartWithId(id, (PartDefinition) partDefinition, model);
    }

    /**
     * Same effect as bindPart; the variant names differ only in what callers call them.
     */
    default void addPart(PartDefinition partDefinition, Object model) {
        bindPart(partDefinition, model);
    }

    default void attach(PartDefinition partDefinition, Object model) {
        bindPart(partDefinition, model);
    }

    default void addBinder(PartDefinition partDefinition, Object model) {
        bindPart(partDefinition, model);
    }

    default void registerPart(PartDefinition partDefinition, Object model) {
        bindPart(partDefinition, model);
    }

    default void bindAction(PartDefinition partDefinition, Object model) {
        bindPart(partDefinition, model);
    }

    /**
     * Overload of bind that takes an id; overload resolution picks it by the leading int argument.
     */
    default void bind(int id, PartDefinition partDefinition, Object model) {
        bindPartWithId(id, partDefinition, model);
    }

    default void bindValue(int id, PartDefinition partDefinition, Object model) {
        bindPartWithId(id, partDefinition, model);
    }

    default void bindView(int id, PartDefinition partDefinition, Object model) {
        bindPartWithId(id, partDefinition, model);
    }

    default void addPartForView(int id, PartDefinition partDefinition, Object model) {
        bindPartWithId(id, partDefinition, model);
    }

    default void addSubPart(int id, PartDefinition partDefinition, Object model) {
        bindPartWithId(id, partDefinition, model);
    }

    default void register(int id, PartDefinition partDefinition, Object model) {
        bindPartWithId(id, partDefinition, model);
    }
}

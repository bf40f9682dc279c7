package app.livingroom;

/**
 * The query whose response holds a boosted component's validation messages, each with the
 * guided-edit action that fixes it.
 */
public final class ValidationQuery extends GraphQLQuery2 {
    public ValidationQuery() {
        super(ValidationQuery.class, null, "ValidationQuery");
        this.rootField = "boosted_component_create";
        this.treeField = this.rootField.hashCode();
    }
}

/*
 * A group part that only stores the scope snapshot passed to its constructor.
 */
package app.livingroom;

public class IndexedStoryPartDefinition extends BaseMultiRowGroupPartDefinition {
    public final ScopeSnapshot injectionContext;

    public IndexedStoryPartDefinition(ScopeSnapshot injectionContext) {
        this.injectionContext = injectionContext;
    }
}

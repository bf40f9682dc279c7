/*
 * A multi-row group part holding only the scope snapshot it is constructed with.
 */
package app.livingroom;

public class StoryPartDefinition extends BaseMultiRowGroupPartDefinition {
    public final ScopeSnapshot injectionContext;

    public StoryPartDefinition(ScopeSnapshot injectionContext) {
        this.injectionContext = injectionContext;
    }
}

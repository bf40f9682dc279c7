/*
 * A group part definition that only keeps the injection scope it was constructed with.
 */
package app.livingroom;

public class StoryTailPartDefinition extends BaseMultiRowGroupPartDefinition {
    public final ScopeSnapshot injectionContext;

    public StoryTailPartDefinition(ScopeSnapshot injectionContext) {
        this.injectionContext = injectionContext;
    }
}

/*
 * A multi-row group part that only keeps the injection scope it was built with.
 */
package app.livingroom;

public class StoryCompositePartDefinition extends BaseMultiRowGroupPartDefinition {
    public final ScopeSnapshot injectionContext;

    public StoryCompositePartDefinition(ScopeSnapshot injectionContext) {
        this.injectionContext = injectionContext;
    }
}

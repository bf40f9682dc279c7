/*
 * A multi-row group part that only keeps the scope snapshot it is constructed with.
 */
package app.livingroom;

public class StoryMorePartDefinition extends BaseMultiRowGroupPartDefinition {
    public final ScopeSnapshot injectionContext;

    public StoryMorePartDefinition(ScopeSnapshot injectionContext) {
        this.injectionContext = injectionContext;
    }
}

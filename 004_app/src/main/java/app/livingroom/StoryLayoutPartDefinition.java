/*
 * A multi-row group part that only keeps the scope snapshot it is constructed with.
 */
package app.livingroom;

public class StoryLayoutPartDefinition extends BaseMultiRowGroupPartDefinition {
    public final ScopeSnapshot injectionContext;

    public StoryLayoutPartDefinition(ScopeSnapshot injectionContext) {
        this.injectionContext = injectionContext;
    }
}

/*
 * A multi-row group part that only holds the injection scope snapshot it was given.
 */
package app.livingroom;

public class ExpandableStoryPartDefinition extends BaseMultiRowGroupPartDefinition {
    public final ScopeSnapshot injectionContext;

    public ExpandableStoryPartDefinition(ScopeSnapshot injectionContext) {
        this.injectionContext = injectionContext;
    }
}

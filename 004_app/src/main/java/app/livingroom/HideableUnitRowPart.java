/*
 * A multi-row group part definition that keeps the scope snapshot it was constructed with.
 */
package app.livingroom;

public class HideableUnitRowPart extends BaseMultiRowGroupPartDefinition {
    public final ScopeSnapshot injectionContext;

    public HideableUnitRowPart(ScopeSnapshot injectionContext) {
        this.injectionContext = injectionContext;
    }
}

/*
 * A group part definition that holds the scope snapshot it was built with, and exposes its own
 * class as the static TAG.
 */
package app.livingroom;

public class FeedUnitRendererPartDefinition extends BaseMultiRowGroupPartDefinition {
    public static final Class TAG = FeedUnitRendererPartDefinition.class;

    public final ScopeSnapshot injectionContext;

    public FeedUnitRendererPartDefinition(ScopeSnapshot injectionContext) {
        this.injectionContext = injectionContext;
    }
}

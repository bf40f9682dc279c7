/*
 * Pairs a found node with the context whose ModelIdMap held it, as returned by the store's
 * lookups.
 */
package app.livingroom;

public final class NodeLookupResult {
    public final TemplateContext context;
    public final ComponentProps2 node;

    public NodeLookupResult(ComponentProps2 componentProps2, TemplateContext templateContext) {
        this.node = componentProps2;
        this.context = templateContext;
    }
}

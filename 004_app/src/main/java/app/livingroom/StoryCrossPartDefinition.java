/*
 * Keeps the injection scope and seven part providers (primary, secondary, tertiary, lazy, badge,
 * title and action) for a multi-row group. The constructor only stores them.
 */
package app.livingroom;

public class StoryCrossPartDefinition extends BaseMultiRowGroupPartDefinition {
    public final ScopeSnapshot injectionContext;
    public final ManagedProvider primaryPart;
    public final ManagedProvider secondaryPart;
    public final ManagedProvider tertiaryPart;
    public final ManagedProvider lazyPart;
    public final ManagedProvider badgePart;
    public final ManagedProvider titlePart;
    public final ManagedProvider actionPart;

    /**
     * All seven providers share one type, so arguments in the wrong order compile yet bind the
     * wrong part. Keep this order at every call site.
     */
    public StoryCrossPartDefinition(ScopeSnapshot injectionContext, ManagedProvider primaryPart, ManagedProvider secondaryPart, ManagedProvider tertiaryPart, ManagedProvider lazyPart, ManagedProvider badgePart, ManagedProvider titlePart, ManagedProvider actionPart) {
        this.injectionContext = injectionContext;
        this.primaryPart = primaryPart;
        this.secondaryPart = secondaryPart;
        this.tertiaryPart = tertiaryPart;
        this.lazyPart = lazyPart;
        this.badgePart = badgePart;
        this.titlePart = titlePart;
        this.actionPart = actionPart;
    }
}

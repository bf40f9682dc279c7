/*
 * Keeps the injection scope and six part providers for a story's call-to-action group: primary,
 * secondary, tertiary, badge, title and action.
 */
package app.livingroom;

public class StoryCtaPartDefinition extends BaseMultiRowGroupPartDefinition {
    public final ScopeSnapshot injectionContext;
    public final ManagedProvider primaryPart;
    public final ManagedProvider secondaryPart;
    public final ManagedProvider tertiaryPart;
    public final ManagedProvider badgePart;
    public final ManagedProvider titlePart;
    public final ManagedProvider actionPart;

    /**
     * The six providers share one type, so only the argument order tells them apart. A swap
     * compiles and binds the wrong part.
     */
    public StoryCtaPartDefinition(ScopeSnapshot injectionContext, ManagedProvider primaryPart, ManagedProvider secondaryPart, ManagedProvider tertiaryPart, ManagedProvider badgePart, ManagedProvider titlePart, ManagedProvider actionPart) {
        this.injectionContext = injectionContext;
        this.primaryPart = primaryPart;
        this.secondaryPart = secondaryPart;
        this.tertiaryPart = tertiaryPart;
        this.badgePart = badgePart;
        this.titlePart = titlePart;
        this.actionPart = actionPart;
    }
}

/*
 * Holds the injection scope and the parts a story body's group is built from: two parts reached
 * through providers, and three component parts for a header, a title and content.
 */
package app.livingroom;

public class StoryBodyPartDefinition extends BaseMultiRowGroupPartDefinition {
    public final ScopeSnapshot injectionContext;
    public final ManagedProvider lazyPart;
    public final ComponentPartDefinitionBase headerPart;
    public final ComponentPartDefinitionBase titlePart;
    public final ManagedProvider secondLazyPart;
    public final ComponentPartDefinitionBase contentPart;

    /**
     * Only stores the six references. Nothing here picks, orders or checks the rows, so any
     * argument may be null.
     */
    public StoryBodyPartDefinition(ScopeSnapshot injectionContext, ManagedProvider lazyPart, ComponentPartDefinitionBase headerPart, ComponentPartDefinitionBase titlePart, ManagedProvider secondLazyPart, ComponentPartDefinitionBase contentPart) {
        this.injectionContext = injectionContext;
        this.lazyPart = lazyPart;
        this.headerPart = headerPart;
        this.titlePart = titlePart;
        this.secondLazyPart = secondLazyPart;
        this.contentPart = contentPart;
    }
}

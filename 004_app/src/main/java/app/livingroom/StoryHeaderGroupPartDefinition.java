/*
 * Holds what a group of story header parts is built from: an injection context, five providers
 * (lazy, title, feed menu, header and subtitle) and one footer part. The constructor stores each
 * of them in a final field.
 */
package app.livingroom;

public class StoryHeaderGroupPartDefinition extends BaseMultiRowGroupPartDefinition {
    public final ScopeSnapshot injectionContext;
    public final ManagedProvider lazyPart;
    public final ManagedProvider titlePart;
    public final ManagedProvider feedMenuPart;
    public final ManagedProvider headerPart;
    public final ManagedProvider subtitlePart;
    public final ComponentPartDefinitionBase footerPart;

    /**
     * The arguments are stored in the order given, so swapping two providers of the same type
     * would compile but wire the wrong part.
     */
    public StoryHeaderGroupPartDefinition(ScopeSnapshot injectionContext, ManagedProvider lazyPart, ManagedProvider titlePart, ManagedProvider feedMenuPart, ManagedProvider headerPart, ManagedProvider subtitlePart, ComponentPartDefinitionBase footerPart) {
        this.injectionContext = injectionContext;
        this.lazyPart = lazyPart;
        this.titlePart = titlePart;
        this.feedMenuPart = feedMenuPart;
        this.headerPart = headerPart;
        this.subtitlePart = subtitlePart;
        this.footerPart = footerPart;
    }
}

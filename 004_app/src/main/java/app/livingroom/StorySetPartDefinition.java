/*
 * A group part definition built from an injection scope, a fallback part and an error reporter;
 * bindStory looks the story part up in that scope and binds the holder to it on the host.
 */
package app.livingroom;

public class StorySetPartDefinition extends BaseMultiRowGroupPartDefinition {
    public final ScopeSnapshot injectionContext;
    public final ReactionComponentPartDefinition fallbackPart;
    public final ErrorReporter errorReporter;

    public StorySetPartDefinition(ScopeSnapshot injectionContext, ReactionComponentPartDefinition fallbackPart, ErrorReporter errorReporter) {
        this.injectionContext = injectionContext;
        this.fallbackPart = fallbackPart;
        this.errorReporter = errorReporter;
    }

    /** Renders the set's unit as a plain story. */
    public static void bindStory(StorySetPartDefinition definition, MultiRowPartHost host, StoryAttachmentHolder holder) {
        // Binding 9512 is read from the definition's scope and cast to the story part, so that
        // binding must hold a StoryPartDefinition or the cast throws.
        host.bindPart((StoryPartDefinition) InjectorLookup.get(1, 9512, definition.injectionContext), holder);
    }
}

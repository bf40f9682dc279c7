/*
 * Holds only the scope snapshot passed to its constructor, with no other members.
 */
package app.livingroom;

public class StoryPartDefinitionProvider {
    public final ScopeSnapshot injectionContext;

    public StoryPartDefinitionProvider(ScopeSnapshot injectionContext) {
        this.injectionContext = injectionContext;
    }
}

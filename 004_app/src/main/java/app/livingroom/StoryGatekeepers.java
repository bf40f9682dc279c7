/*
 * Keeps the scope snapshot it is given in a final field.
 */
package app.livingroom;

public class StoryGatekeepers {
    public final ScopeSnapshot injectionContext;

    public StoryGatekeepers(ScopeSnapshot injectionContext) {
        this.injectionContext = injectionContext;
    }
}

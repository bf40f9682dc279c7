/*
 * Holds a scope snapshot as its injector; the field can be reassigned.
 */
package app.livingroom;

public class ComposerGatekeepers {
    public ScopeSnapshot injector;

    public ComposerGatekeepers(ScopeSnapshot injector) {
        this.injector = injector;
    }
}

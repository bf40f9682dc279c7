/*
 * Keeps a scope snapshot of the injector context and nothing else.
 */
package app.livingroom;

public final class DarkroomBitmapUtilProvider {
    public ScopeSnapshot container;

    public DarkroomBitmapUtilProvider(InjectorContext injectorContext) {
        this.container = new ScopeSnapshot(1, injectorContext);
    }
}

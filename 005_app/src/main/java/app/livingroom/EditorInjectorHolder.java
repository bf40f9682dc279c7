/*
 * Holds the ScopeSnapshot through which startEditorFlow reads an ExperimentStore flag.
 */
package app.livingroom;

public final class EditorInjectorHolder {
    public ScopeSnapshot injector;

    public EditorInjectorHolder(InjectorLike injectorLike) {
        this.injector = new ScopeSnapshot(1, injectorLike);
    }
}

/*
 * Bundles a component type with three providers; the registry keys providers by this type, and the
 * controller pulls view, model and aux objects from them.
 */
package app.livingroom;

public abstract class ComponentProvider {
    public final AuxProvider auxProvider;
    public final AuxProvider modelProvider;
    public final AuxProvider viewProvider;
    public final ComponentType type;

    public ComponentProvider(ComponentType type, AuxProvider viewProvider, AuxProvider modelProvider, AuxProvider componentProvider) {
        this.type = type;
        this.viewProvider = viewProvider;
        this.modelProvider = modelProvider;
        this.auxProvider = componentProvider;
    }
}

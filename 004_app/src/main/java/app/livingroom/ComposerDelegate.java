package app.livingroom;

/**
 * What the app that opened the composer plugs into it: a supplier of the publish button's label, a
 * supplier of the target description, and the plugin hook that says whether drafts may be kept.
 * A null slot leaves the composer's own behaviour in place.
 */
public class ComposerDelegate {
    public ValueSupplier2 labelSupplier;
    public ValueSupplier2 descriptionSupplier;
    public ComposerPostCallback plugin;
}

/*
 * Holds one shared ContextViewFactory, created when this class is first loaded.
 */
package app.livingroom;

public final class ViewFactories {
    public static final ViewFactory2 factory = new ContextViewFactory();
}

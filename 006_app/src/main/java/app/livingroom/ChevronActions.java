/*
 * Wraps one ItemDependencies so chevron click handlers can reach its intent builder and flags.
 */
package app.livingroom;

public final class ChevronActions {
    public final ItemDependencies dependencies;

    public ChevronActions(final ItemDependencies dependencies) {
        this.dependencies = dependencies;
    }
}

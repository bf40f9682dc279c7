/*
 * Holds the DescriptorCache instance that DescriptorCache.getInstance returns for the given
 * injector.
 */
package app.livingroom;

public final class ComponentHolder {

    public final DescriptorCache component;

    public ComponentHolder(InjectorContext injector) {
        this.component = DescriptorCache.getInstance(injector);
    }
}

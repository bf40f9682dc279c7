/*
 * Holds a provider that asks the service locator for its value on every get call, not once at
 * construction.
 */
package app.livingroom;

import javax.inject.Provider;

/** The viewer's id (service 10236). */
public final class ViewerIdHolder {
    public final Provider viewerIdProvider;

    public ViewerIdHolder(final InjectorLike injector) {
        this.viewerIdProvider = new Provider() {
            @Override
            public Object get() {
                return ServiceLocator.get(0, 17111, injector);
            }
        };
    }
}

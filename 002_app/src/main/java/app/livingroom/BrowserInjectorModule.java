/*
 * Marks an injector module class whose only method, when called, always throws AssertionError
 * instead of returning a key.
 */
package app.livingroom;

import com.facebook.inject.InjectorModule;

@InjectorModule
public final class BrowserInjectorModule extends InjectorModuleBase {
    public static final InjectorModuleKey throwUninstantiable() {
        throw new AssertionError();
    }
}

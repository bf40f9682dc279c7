/*
 * Injector module whose two provider methods each return null, so neither type gets an instance
 * from here.
 */
package app.livingroom;

import com.facebook.inject.InjectorModule;

@InjectorModule
public final class MibInjectorModule extends InjectorModuleBase {
    public static final SummaryProvider provideSummaryProvider() {
        return null;
    }

    public static final ComposerProvider provideComposerProvider() {
        return null;
    }
}

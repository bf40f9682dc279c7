/*
 * Injector module with one volatile slot holding an UpsellModuleState.
 */
package app.livingroom;

import com.facebook.inject.InjectorModule;

@InjectorModule
public final class UpsellInjectorModule extends InjectorModuleBase {
    public static volatile UpsellModuleState instance;
}

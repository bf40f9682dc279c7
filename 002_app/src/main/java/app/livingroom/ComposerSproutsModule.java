/*
 * Injector module that declares two static lock objects, each paired with a user-scoped injection
 * slot. It defines no methods of its own.
 */
package app.livingroom;

import com.facebook.inject.InjectorModule;

@InjectorModule
public final class ComposerSproutsModule extends InjectorModuleBase {
    public static final Object firstLock = new Object();
    public static UserScopedInjection firstScopeKeys;
    
    public static final Object secondLock = new Object();
    public static UserScopedInjection secondScopeKeys;
    
}

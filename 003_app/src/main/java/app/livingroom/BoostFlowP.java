/*
 * Holds the injector it is built with; the class is marked user-scoped and keeps a static
 * injection slot.
 */
package app.livingroom;

import com.facebook.auth.userscope.UserScoped;

@UserScoped
public final class BoostFlowP {
    public static UserScopedInjection instance;

    public final InjectorContext injector;

    public BoostFlowP(InjectorContext injector) {
        this.injector = injector;
    }
}

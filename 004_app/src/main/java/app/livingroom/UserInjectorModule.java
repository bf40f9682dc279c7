/*
 * Injector module whose provider method returns the current session's user, taken from
 * UserSession, as the viewer user.
 */
package app.livingroom;

import com.facebook.inject.InjectorModule;
import com.facebook.user.model.User;

@InjectorModule
public final class UserInjectorModule extends InjectorModuleBase {
    public static final User provideViewerUser(InjectorContext injectorContext) {
        return UserSession.getInstance(injectorContext).getUser();
    }
}

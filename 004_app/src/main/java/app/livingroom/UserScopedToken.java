/*
 * Holds one mutable token string per user scope, and the string stays null until a caller sets it.
 * getInstance holds the class lock and creates an empty instance only when the scope slot reports
 * a first entry. It releases the slot on both success and failure, then returns the stored value.
 */
package app.livingroom;

import com.facebook.auth.userscope.UserScoped;

@UserScoped
public final class UserScopedToken {
   public static UserScopedInjection scopeSlot;
   public String token;

   // Returns the instance bound to the current user scope, creating it on first entry.
   public static final UserScopedToken getInstance(InjectorContext injector) {
      synchronized(UserScopedToken.class) {
         UserScopedInjection injection = scopeSlot = UserScopedInjection.obtain(scopeSlot);
         UserScopedInjection current;
         UserScopedToken result;

         try {
            if (injection.enter(injector)) {
               scopeSlot.getScopeAwareInjector();
               scopeSlot.value = new UserScopedToken();
            }

            current = scopeSlot;
            result = (UserScopedToken)current.value;
         } catch (Throwable e) {
            scopeSlot.release();
            throw e;
         }

         current.release();
         return result;
      }
   }
}

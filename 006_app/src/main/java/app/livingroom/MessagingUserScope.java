/*
 * Keeps one instance per user scope, holding instances from two providers taken from the injector.
 * getInstance runs under a class lock: it obtains the shared holder, builds a new instance with
 * the scope-aware injector only when enter reports that one is needed, and reads the value back
 * through the holder. The holder is released on the normal path and on the exception path.
 */
package app.livingroom;

import com.facebook.auth.userscope.UserScoped;

@UserScoped
public final class MessagingUserScope {
  public final GatekeeperStore reactionStore;
  public final GatekeeperStore2 sessionCache;
  private static UserScopedInjection instanceHolder;

  public static final MessagingUserScope getInstance(InjectorContext injectorContext) {
    synchronized (MessagingUserScope.class) {
      instanceHolder = UserScopedInjection.obtain(instanceHolder);
      UserScopedInjection nullableUserScopedInjection;
      MessagingUserScope nullableMessagingUserScope;
      try {
        // When enter returns false, whatever value the holder already has is returned unchanged.
        if (instanceHolder.enter(injectorContext)) {
          InjectorContext applicationForUser = (InjectorContext) instanceHolder.getScopeAwareInjector();
          instanceHolder.value = new MessagingUserScope(applicationForUser);
        }
        nullableUserScopedInjection = instanceHolder;
        nullableMessagingUserScope = (MessagingUserScope) nullableUserScopedInjection.value;
      } catch (Throwable th) {
          instanceHolder.release();
        throw th;
      }
      // Released only after the value has been read through the holder.
      nullableUserScopedInjection.release();
      return nullableMessagingUserScope;
    }
  }

  private MessagingUserScope(InjectorContext injectorContext) {
      this.reactionStore = MobileConfigProvider.getInstance(injectorContext);
      this.sessionCache = GatekeeperProvider.getInstance(injectorContext);
  }
}

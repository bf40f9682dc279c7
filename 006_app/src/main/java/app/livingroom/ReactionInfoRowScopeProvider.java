/*
 * Holds a context-scoped part with no fields and no overrides of its own, so its rendering comes
 * entirely from ReactionPartDefinitionBase. getInstance returns one instance per context scope.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ReactionInfoRowScopeProvider extends ReactionPartDefinitionBase {
  public static ContextScopedInjection scopeCache;

  // Returns the instance bound to the current context scope, creating it on first use.
  public final static ReactionInfoRowScopeProvider getInstance(InjectorContext injectorContext) {
    synchronized (ReactionInfoRowScopeProvider.class) {
      // The reassigned static entry is what enter, value and release act on below.
      ContextScopedInjection injection = scopeCache = ContextScopedInjection.obtain(scopeCache);
      ContextScopedInjection current;
      ReactionInfoRowScopeProvider instance;
      try {
        if (injection.enter(injectorContext)) {
          // The injector is fetched but not used, since this constructor takes no arguments.
          scopeCache.getScopeAwareInjector();
          scopeCache.value = new ReactionInfoRowScopeProvider();
        }
        current = scopeCache;
        instance = (ReactionInfoRowScopeProvider)current.value;
      }
      catch (Throwable e)
      {
        scopeCache.release();
        throw e;
      }
      // Every path through the try ends in exactly one release, on success here or in the catch.
      current.release();
      return instance;
    }
  }
}

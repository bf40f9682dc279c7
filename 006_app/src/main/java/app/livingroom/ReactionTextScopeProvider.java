/*
 * Context-scoped part whose prepare casts the item to String before passing it to the base class,
 * so any other item type fails with ClassCastException. getInstance returns one instance per
 * context scope.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ReactionTextScopeProvider
  extends ReactionPartDefinitionBase
{
  public static ContextScopedInjection scopeCache;

  @Override
  public final Object prepare(ComponentRegistrar componentSpec, Object storyOption, ComponentContext3 componentContext)
  {
    // The Void cast means the base prepare must return null or a Void; any other result fails the
    // cast.
    return (Void)super.prepare(componentSpec, (String)storyOption, componentContext);
  }

  // Returns the instance bound to the current context scope, creating it on first use.
  public final static ReactionTextScopeProvider getInstance(InjectorContext injectorContext) {
    synchronized (ReactionTextScopeProvider.class) {
      // The reassigned static entry is what enter, value and release act on below.
      ContextScopedInjection injection = scopeCache = ContextScopedInjection.obtain(scopeCache);
      ContextScopedInjection current;
      ReactionTextScopeProvider instance;
      try {
        if (injection.enter(injectorContext)) {
          scopeCache.getScopeAwareInjector();
          scopeCache.value = new ReactionTextScopeProvider();
        }
        current = scopeCache;
        instance = (ReactionTextScopeProvider)current.value;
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

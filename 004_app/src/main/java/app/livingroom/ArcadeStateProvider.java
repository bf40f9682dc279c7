/*
 * Supplies one context-scoped ArcadeStateProvider per injector scope. getInstance builds the
 * instance through the scope-aware injector when the holder asks for one and otherwise returns the
 * stored value, all under a class-wide lock.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ArcadeStateProvider
  extends ProviderFactory4
{
  private static ContextScopedInjection scopeHolder;
  public final APAProviderShape0S0000000 provider;
  
  private ArcadeStateProvider(InjectorContext paramInjectorContext)
  {
    provider = new APAProviderShape0S0000000(paramInjectorContext, 1527);
  }
  
  public static final ArcadeStateProvider getInstance(InjectorContext paramInjectorContext)
  {
    synchronized (ArcadeStateProvider.class)
    {
      // The holder is saved to the static field before use, and the finally block releases it even
      // when entering the scope or construction throws.
      ContextScopedInjection localScopeHolder = scopeHolder = ContextScopedInjection.obtain(scopeHolder);
      try
      {
        // Construction uses the injector from the holder, not the one passed in by the caller.
        if (localScopeHolder.enter(paramInjectorContext))
        {
          InjectorContext scopeInjector = (InjectorContext)scopeHolder.getScopeAwareInjector();
          scopeHolder.value = new ArcadeStateProvider(scopeInjector);
        }
        return (ArcadeStateProvider)scopeHolder.value;
      }
      finally
      {
        scopeHolder.release();
      }
    }
  }
}

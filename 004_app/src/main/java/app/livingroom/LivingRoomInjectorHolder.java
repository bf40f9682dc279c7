/*
 * Context-scoped holder exposing a provider built on a scope-aware injector. get runs under the
 * class lock. It enters the scope, builds a new holder only when enter returns true, reads the
 * cached value, and releases the scope before returning.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.inject.ContextScoped;

@ContextScoped
public final class LivingRoomInjectorHolder extends InjectorHolder {
  private static ContextScopedInjection instanceHolder;
  
  public final APAProviderShape0S0000000 provider;
  
  private LivingRoomInjectorHolder(InjectorContext injectorContext) {
    this.provider = new APAProviderShape0S0000000(injectorContext, 1492);
  }
  
  public static final LivingRoomInjectorHolder get(InjectorContext injectorContext) {
    synchronized (LivingRoomInjectorHolder.class) {
      ContextScopedInjection injection = instanceHolder = ContextScopedInjection.obtain(instanceHolder);
      ContextScopedInjection current;
      LivingRoomInjectorHolder livingRoomInjectorHolder;
      try {
        if (injection.enter(injectorContext)) {
          InjectorContext scopedContext = (InjectorContext)instanceHolder.getScopeAwareInjector();
          instanceHolder.value = new LivingRoomInjectorHolder(scopedContext);
        } 
        current = instanceHolder;
        livingRoomInjectorHolder = (LivingRoomInjectorHolder)current.value;
      } catch (Throwable e) {
        instanceHolder.release();
        throw e;
      } 
      current.release();
      return livingRoomInjectorHolder;
    } 
  }
}

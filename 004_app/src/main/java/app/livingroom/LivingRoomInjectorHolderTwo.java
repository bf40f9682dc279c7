/*
 * Context-scoped holder whose provider is built on a scope-aware injector, using a different
 * number than LivingRoomInjectorHolder. get works the same way under this class's lock. It creates
 * an instance only when enter returns true, returns the cached value, and releases the scope on
 * both success and failure.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.inject.ContextScoped;

@ContextScoped
public final class LivingRoomInjectorHolderTwo extends InjectorHolder {
  private static ContextScopedInjection instanceHolder;
  
  public final APAProviderShape0S0000000 provider;
  
  private LivingRoomInjectorHolderTwo(InjectorContext injectorContext) {
    this.provider = new APAProviderShape0S0000000(injectorContext, 1503);
  }
  
  public static final LivingRoomInjectorHolderTwo get(InjectorContext injectorContext) {
    synchronized (LivingRoomInjectorHolderTwo.class) {
      ContextScopedInjection injection = instanceHolder = ContextScopedInjection.obtain(instanceHolder);
      ContextScopedInjection current;
      LivingRoomInjectorHolderTwo livingRoomInjectorHolderTwo;
      try {
        if (injection.enter(injectorContext)) {
          InjectorContext scopedContext = (InjectorContext)instanceHolder.getScopeAwareInjector();
          instanceHolder.value = new LivingRoomInjectorHolderTwo(scopedContext);
        } 
        current = instanceHolder;
        livingRoomInjectorHolderTwo = (LivingRoomInjectorHolderTwo)current.value;
      } catch (Throwable e) {
        instanceHolder.release();
        throw e;
      } 
      current.release();
      return livingRoomInjectorHolderTwo;
    } 
  }
}

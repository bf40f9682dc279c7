/*
 * Application-wide singleton subclass of CachedFileResolver; its resolverProvider is the scope in
 * which createRequest looks up the download scheduler. getInstance builds it lazily under the
 * class lock with the application injector.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class ModelFileResolver extends CachedFileResolver {
   private static volatile ModelFileResolver instance;
   /**
    * Read by CachedFileResolver.createRequest, which casts to this class to reach it.
    */
   public ScopeSnapshot resolverProvider;

   private ModelFileResolver(InjectorContext injectorContext) {
      this.resolverProvider = new ScopeSnapshot(1, injectorContext);
   }

   public static final ModelFileResolver getInstance(InjectorContext injectorContext) {
      if(instance == null) {
         synchronized(ModelFileResolver.class) {
            ScopeGuard guard = ScopeGuard.enter(instance, injectorContext);
            if(guard != null) {
               try {
                  InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                  instance = new ModelFileResolver(applicationInjector);
               } finally {
                  guard.close();
               }
            }
         }
      }

      return instance;
   }
}

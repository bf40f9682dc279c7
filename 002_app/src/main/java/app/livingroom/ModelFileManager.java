/*
 * Application-wide singleton that owns the cached future for the transliteration model file.
 * getModelFile resolves the remote descriptor, with the bundled one as fallback, through
 * CachedFileResolver. The future is stored in resolvedFile, so every later call reuses the same
 * download. init starts that resolution early, but only when the layout config is enabled.
 */
package app.livingroom;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Singleton;

@Singleton
public final class ModelFileManager implements Initializable {
   private static volatile ModelFileManager instance;
   /**
    * Shared by every getModelFile call; empty until the first resolution.
    */
   private final AtomicReference resolvedFile = new AtomicReference();
   private ScopeSnapshot resolverProvider;

   private ModelFileManager(InjectorContext injectorContext) {
      this.resolverProvider = new ScopeSnapshot(3, injectorContext);
   }

   public static final ModelFileManager getInstance(InjectorContext injectorContext) {
      if(instance == null) {
         synchronized(ModelFileManager.class) {
            ScopeGuard guard = ScopeGuard.enter(instance, injectorContext);
            if(guard != null) {
               try {
                  InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                  instance = new ModelFileManager(applicationInjector);
               } finally {
                  guard.close();
               }
            }
         }
      }

      return instance;
   }

   public static File getModelFile(ModelFileManager manager) {
      CachedFileResolver resolver = (CachedFileResolver)ServiceLocator.getInstance(0, 24953, manager.resolverProvider);
      AtomicReference reference = manager.resolvedFile;
      FileDescriptor2 descriptor = ModelFileDescriptors.modelDescriptor;
      FileDescriptor2 fallback = BundledModelDescriptor.bundledDescriptor;
      FetchOptions options = FetchOptions.defaultOptions;
      ModelFileManager owner = manager;
      return (File)CachedFileResolver.resolveFile(resolver, reference, descriptor, fallback, options, owner);
   }

   /**
    * Runs as an Initializable; the returned file is dropped, and the call only fills resolvedFile
    * ahead of later callers such as TransliterationController.
    */
   public final void init() {
      if(((DualLayoutConfig)ServiceLocator.getInstance(1, 24720, this.resolverProvider)).isEnabled()) {
         getModelFile(this);
      }
   }
}

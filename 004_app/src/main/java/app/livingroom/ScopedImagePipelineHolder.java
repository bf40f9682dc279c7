/*
 * Gives each injection context scope one holder, which exposes a single ImagePipelineService
 * shared across holders. getInstance locks the class, enters the scope and builds a holder only
 * when entering returns true. It then reads the scope's value and releases the scope. The
 * constructor creates the shared service lazily, the first time it is needed.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ScopedImagePipelineHolder {
  private static ContextScopedInjection sScopedInjection;

  public final ImagePipelineService imagePipeline;
  public ContextState requestListener;

  /**
   * The service is created under the class lock, and only when ScopeGuard.create returns a lock.
   * The lock is released even if construction throws.
   */
  private ScopedImagePipelineHolder(InjectorLike injectorLike) {
    if (ImagePipelineService.INSTANCE == null) {
      synchronized (ImagePipelineService.class) {
        ScopeGuard scopeLock = ScopeGuard.create(ImagePipelineService.INSTANCE, injectorLike);
        if (scopeLock != null) {
          try { ImagePipelineService.INSTANCE = new ImagePipelineService(injectorLike.getApplicationInjector()); } finally { scopeLock.release(); }
        }
      }
    }
    this.imagePipeline = ImagePipelineService.INSTANCE;
  }

  public static final ScopedImagePipelineHolder getInstance(InjectorLike injectorLike) {
    synchronized (ScopedImagePipelineHolder.class) {
      // obtain may reuse or replace the static injection object. The result is stored back so
      // later calls share it.
      ContextScopedInjection scopedInjection = sScopedInjection = ContextScopedInjection.obtain(sScopedInjection);
      ContextScopedInjection contextScopedInjection;
      ScopedImagePipelineHolder scopedHolder;
      try {
        boolean isInjectingScope = scopedInjection.enter((InjectorContext) injectorLike);
        if (isInjectingScope) {
          InjectorLike scopeInjector = (InjectorLike) sScopedInjection.getScopeAwareInjector();
          sScopedInjection.value = new ScopedImagePipelineHolder(scopeInjector);
        }
        contextScopedInjection = sScopedInjection;
        scopedHolder = (ScopedImagePipelineHolder) contextScopedInjection.value;
      } catch (Throwable th) {
        // On failure the scope is released before the exception is rethrown, so it is not left
        // entered.
        sScopedInjection.release();
        throw th;
      }
      // On success the scope is released only after its value has been read.
      contextScopedInjection.release();
      return scopedHolder;
    }
  }
}

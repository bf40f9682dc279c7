/*
 * Context-scoped holder for the FbFragmentActivity found in an injector's context chain.
 * getInstance creates at most one instance per scope through ContextScopedInjection, and the
 * constructor unwraps the context to find the activity, leaving it null and logging a warning when
 * there is none.
 */
package app.livingroom;

import android.content.Context;
import android.content.ContextWrapper;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.inject.ContextScoped;

@ContextScoped
public final class FbActivityHolder {

  public final FbFragmentActivity activity;

  public static ContextScopedInjection instanceHolder;

  public static final FbActivityHolder getInstance(InjectorContext injector) {
    // Synchronized on the class so that obtaining, entering and releasing the shared holder does
    // not interleave between threads.
    synchronized (FbActivityHolder.class) {
      ContextScopedInjection holder = instanceHolder = ContextScopedInjection.obtain(instanceHolder);
      FbActivityHolder instance;

      try {
        // enter returns true only when this scope has no instance yet; the new instance is built
        // with the scope-aware injector and stored in value.
        if (holder.enter(injector)) {
          InjectorContext scopedInjector = (InjectorContext) instanceHolder.getScopeAwareInjector();
          instanceHolder.value = new FbActivityHolder(ContextProvider.getInstance(scopedInjector));
        }

        instance = (FbActivityHolder) instanceHolder.value;
      } finally {
        // Release runs in finally, so a failed construction still exits the scope.
        instanceHolder.release();
      }

      return instance;
    }
  }

  private FbActivityHolder(Context context) {
    this.activity = (FbFragmentActivity)ContextInstanceFinder.findContextOfType(context, FbFragmentActivity.class);
    if (this.activity == null) {
      Object[] args = new Object[2];
      args[0] = context;

      Context baseContext = context;
      // Unwraps to the innermost base context so the warning shows both ends of the chain.
      while (baseContext instanceof ContextWrapper) {
        baseContext = ((ContextWrapper) baseContext).getBaseContext();
      }

      args[1] = baseContext;
      Logger2.warn(FbActivityHolder.class, "Could not find FbFragmentActivity in context: %s. (base context: %s)", args);
    }

  }
}

package app.livingroom;

import android.content.Context;
import android.content.ContextWrapper;

/** Used to get an instance from an Android context. */
public final class ContextInstanceFinder {

  /** Returns instance from Android context if available; null otherwise. */
  public static Object findContextOfType(Context context, Class cls) {
    Context previous = context;
    Context next = context;
    
    // Returns the context itself when it already matches; returns null at a non-wrapper or at a
    // wrapper whose base is itself.
    while (!cls.isInstance(next)) {
      if (!(next instanceof ContextWrapper)) {
        return null;
      }
      next = ((ContextWrapper) next).getBaseContext();
      Context last = previous;
      previous = next;
      if (last == next) {
        return null;
      }
    }
    
    return next;
  }

  public static Object find(Context context, Class cls) {
    return findContextOfType(context, cls);
  }
}

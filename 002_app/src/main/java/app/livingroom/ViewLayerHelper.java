/*
 * Single shared instance whose only real work is the static setLayerTypeSafely, which changes a
 * view's layer type only when the type differs.
 */
package app.livingroom;

import android.os.Build;
import android.view.View;

import javax.inject.Singleton;

@Singleton
public final class ViewLayerHelper {
  private static volatile ViewLayerHelper instance;

  public static final ViewLayerHelper getInstance(final InjectorContext lp) {
    // Uses the same double-checked pattern as the other providers, and the instance holds no
    // state.
    if (ViewLayerHelper.instance == null) {

      synchronized (ViewLayerHelper.class) {
        final ScopeGuard sg = ScopeGuard.create(ViewLayerHelper.instance, lp);
        if (sg != null) {

          try {
            lp.getApplicationInjector();
            ViewLayerHelper.instance =
                    new ViewLayerHelper();
          }

          finally {
            sg.close();
          }

        }
      }

    }
    return ViewLayerHelper.instance;
  }

  /**
   * A null view is ignored, and an unchanged type skips the call entirely.
   */
  public static void setLayerTypeSafely(final View view, final int layerType) {
    if (view == null) {
      return;
    }

    if (view.getLayerType() != layerType) {

      // Only on API level 19 is a NullPointerException from setLayerType swallowed; on other
      // levels it propagates to the caller.
      if (Build.VERSION.SDK_INT == 19) {

        try {
          view.setLayerType(layerType, null);
        }
        catch (final NullPointerException e) {
          // ignored on API 19
        }

      }

      else {
        view.setLayerType(layerType, null);
      }

    }
  }
}

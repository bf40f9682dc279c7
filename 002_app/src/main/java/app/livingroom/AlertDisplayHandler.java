/*
 * Shows an interactive alert through the inherited alert controller, or, if one is already on
 * screen, registers itself to hear when that alert hides. On that notice it posts the cache's
 * update runnable to a main-thread executor. Once isDismissed is set, nothing is shown and no
 * listener is registered.
 */
package app.livingroom;

import android.view.View;

public final class AlertDisplayHandler
         extends LiveInteractiveAlertBase
      implements 
          AlertListener, VideoCueStoreListenerState {
  public ScopeSnapshot contextHolder;

  public boolean isDismissed;

  
  public static final AlertDisplayHandler create(InjectorContext injectorContext) {
    return new AlertDisplayHandler(injectorContext);
  }

  private AlertDisplayHandler(InjectorContext injectorContext) {
    this.contextHolder = new ScopeSnapshot(3, injectorContext);
  }

  @Override
  public final void onHidden() {
    // Resolves the cache from this handler's scope, then resolves the executor from the cache's
    // own scope.
    LivingRoomCache cache = (LivingRoomCache) ServiceLocator.resolve(0, 25245, this.contextHolder);
    ((MainThreadExecutor2) ServiceLocator.resolve(0, 17994, cache.contextHolder)).execute(cache.updateRunnable);
  }

  @Override
  public final boolean showIfPossible(LivingRoomState2 state) {
    AlertViewController alerts = super.alertController;
    boolean shown = false;
    if (alerts != null && !this.isDismissed) {
      AlertView view = (AlertView) alerts.view;
      // The alert counts as showing only when its Litho view is VISIBLE, so GONE or INVISIBLE both
      // allow a new show.
      boolean hasView = view != null && view.lithoView.getVisibility() == View.VISIBLE;
      if (hasView) {
        // already showing: get notified when the current alert hides
        alerts.listeners.put(this, null);
      }
      if (!hasView) {
        // 15 is the hide delay in seconds, which the controller turns into a 15 * 1000 = 15000 ms
        // postDelayed. Passing this registers the handler as a hide listener.
        super.alertController.show(state.data, 15, this);
        shown = true;
      }
    }
    return shown;
  }
}

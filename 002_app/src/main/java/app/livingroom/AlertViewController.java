/*
 * Controls one AlertView. show fades it in with a model, then posts HideAlertRunnable on a
 * main-thread executor to fade it out after the given number of seconds. Listeners are kept as
 * keys of a WeakHashMap, so registering does not keep them alive. onHidden forwards the hide
 * notice to every listener still held.
 */
package app.livingroom;

import android.view.View;
import android.view.ViewGroup;

import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class AlertViewController 
         extends ViewBindingController 
      implements AlertListener 
{
  private ScopeSnapshot contextHolder;
  /**
   * A single runnable instance per controller lets cancelHide remove exactly the hide that
   * scheduleHide posted.
   */
  private final Runnable hideRunnable = new HideAlertRunnable(this);

  /**
   * Used as a weak set: values are always null and only the keys matter.
   */
  public final WeakHashMap listeners = new WeakHashMap();

  /**
   * Fade-in duration in milliseconds, used by show.
   */
  public long showDurationMs = 1000L;

  /**
   * Fade-out duration in milliseconds, passed to fadeOut by the hide runnable.
   */
  public long hideDurationMs = 500L;

  public static final AlertViewController create(InjectorContext injectorContext) {
    return new AlertViewController(injectorContext, QuickPerfLoggerProvider.getInstance(injectorContext));
  }

  private AlertViewController(InjectorContext injectorContext, QuickPerfLoggerProvider args) {
    super(args);
    this.contextHolder = new ScopeSnapshot(1, injectorContext);
  }

  /** Puts a new alert view into the container and makes it the view this controller shows. */
  public final void bindView(ViewGroup container) {
    AlertView alertView = new AlertView(container.getContext());
    container.addView(alertView);
    setView(alertView);
  }

  public static void cancelHide(AlertViewController barViewController) {
    ((MainThreadExecutor2) ServiceLocator.resolve(0, 17994, barViewController.contextHolder)).cancel(barViewController.hideRunnable);
  }

  public static void scheduleHide(AlertViewController barViewController, int i) {
    // Nothing is scheduled without a view or for a delay of zero or less, so such an alert stays
    // up until something else hides it. For i = 15 the delay is 15 * 1000 = 15000 ms.
    if (barViewController.view != null && i > 0) {
      ((MainThreadExecutor2) ServiceLocator.resolve(0, 17994, barViewController.contextHolder)).postDelayed(barViewController.hideRunnable, i * 1000);
    }
  }


  public final void show(Object model, int hideAfterSeconds, AlertListener listener) {
    AlertView view = (AlertView) this.view;
    if (view != null) {
      if (listener != null) {
        this.listeners.put(listener, null);
      }
      // Drops any earlier pending hide, so an older timer cannot cut this alert short.
      cancelHide(this);
      long durationMs = this.showDurationMs;
      // A null model or an already visible view skips the fade-in. The hide timer below is still
      // restarted, so a repeated show extends how long the alert stays up.
      if (model != null && view.lithoView.getVisibility() != View.VISIBLE) {
        view.setModel(model);
        view.lithoView.clearAnimation();
        view.lithoView.setVisibility(View.VISIBLE);
        // Starts fully transparent so the animation fades in from zero.
        view.lithoView.setAlpha(0.0f);
        view.lithoView.animate().alpha(1.0f).setDuration(durationMs).setInterpolator(view.interpolator).setListener(new EmptyAnimationListener()).start();
      }
      scheduleHide(this, hideAfterSeconds);
    }
  }

  @Override
  public final void onHidden() {
    for (Map.Entry entry : (Set<Map.Entry>) this.listeners.entrySet()) {
      AlertListener alertListener = (AlertListener) entry.getKey();
      // Null keys are skipped rather than called.
      if (alertListener != null) {
        alertListener.onHidden();
      }
    }
  }
}

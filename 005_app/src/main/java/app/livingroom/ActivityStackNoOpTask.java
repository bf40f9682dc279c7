/*
 * Runnable whose run does nothing; the constructor only stores the given activity stack manager in
 * a public final field.
 */
package app.livingroom;

import com.facebook.common.activitycleaner.ActivityStackManager;

public final class ActivityStackNoOpTask implements Runnable {
  public static final String __redex_internal_original_name = "com.facebook.common.activitycleaner.ActivityStackManager$3";
  public final ActivityStackManager manager;

  public ActivityStackNoOpTask(ActivityStackManager activityStackManager) {
    this.manager = activityStackManager;
  }

  @Override
  public final void run() {
  }
}

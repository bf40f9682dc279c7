/*
 * Builds the task description off the UI thread, then posts ApplyTaskDescriptionRunnable to apply
 * it.
 */
package app.livingroom;

import android.app.Activity;
import android.app.ActivityManager;

import java.lang.ref.WeakReference;

public final class SetTaskDescriptionTask implements Runnable {
  public final WeakReference<Activity> activityRef;

  public SetTaskDescriptionTask(WeakReference<Activity> activityRef) {
    this.activityRef = activityRef;
  }

  @Override
  public void run() {
    // Nothing is applied if the reference was cleared or the activity is finishing or destroyed.
    Activity activity = activityRef.get();
    if (activity == null) {
      return;
    }

    final ActivityManager.TaskDescription taskDescription =
        TaskDescriptionUtil.buildTaskDescription(activity);
    if (!activity.isFinishing() && !activity.isDestroyed()) {
      activity.runOnUiThread(
          new ApplyTaskDescriptionRunnable(activity, taskDescription));
    }
  }
}

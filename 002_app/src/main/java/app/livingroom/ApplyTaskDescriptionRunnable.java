/*
 * Applies a prepared task description to an activity. SetTaskDescriptionTask posts it to the UI
 * thread.
 */
package app.livingroom;

import android.app.Activity;
import android.app.ActivityManager;

public final class ApplyTaskDescriptionRunnable implements Runnable {
  public final Activity activity;
  public final ActivityManager.TaskDescription taskDescription;

  public ApplyTaskDescriptionRunnable(
      Activity activity, ActivityManager.TaskDescription taskDescription) {
    this.activity = activity;
    this.taskDescription = taskDescription;
  }

  @Override
  public void run() {
    // buildTaskDescription returns null after a failure, and the activity then keeps its current
    // description.
    if (taskDescription == null) {
      return;
    }
    activity.setTaskDescription(taskDescription);
  }
}

/*
 * Sets the recents label, icon and color for an activity. applyTaskDescription checks the SDK
 * level and activity state, then submits SetTaskDescriptionTask to an injected executor. That task
 * calls buildTaskDescription and hands the result to ApplyTaskDescriptionRunnable.
 */
package app.livingroom;

import android.app.Activity;
import android.app.ActivityManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;

public final class TaskDescriptionUtil {
  private final ExecutorService executor;

  private TaskDescriptionUtil(InjectorContext injector) {
    this.executor = ExecutorProvider.get(injector);
  }

  public final void applyTaskDescription(
      final Activity activity, ManagedProvider<ActivityState> activityStateLazy) {
    // The description API needs SDK 21. A null activity or missing state skips the work, and only
    // ACTIVE state continues.
    if (Build.VERSION.SDK_INT < 21 || activity == null || activityStateLazy.get() == null) {
      return;
    }

    ActivityState activityState = activityStateLazy.get();
    if (activityState.status != ActivityStatus.ACTIVE) {
      return;
    }

    // use weak ref to not maintain a strong ref to the activity while this runs
    final WeakReference<Activity> activityRef = new WeakReference<>(activity);
    // A rejected submission is dropped, and the current description stays.
    try {
      executor.execute(new SetTaskDescriptionTask(activityRef));
    } catch (RejectedExecutionException e) {
      // don't change description
    }
  }

  public static ActivityManager.TaskDescription buildTaskDescription(Activity activity) {
    try {
      String label = ResourceUtil.getLabel(activity.getResources());
      Bitmap icon = BitmapFactory.decodeResource(
          activity.getResources(),
          2131231228);
      // The resolved color is forced opaque, for example 0x00336699 becomes 0xff336699.
      int primaryColor = 0xff000000 | ColorResolver2.resolve(activity, ColorToken.TASK_COLOR);

      return new ActivityManager.TaskDescription(label, icon, primaryColor);
    } catch (RuntimeException e) {
      Logger2.error("setTaskDescription", "Exception trying to set TaskDescription", e);

      return null;
    }
  }

  public static final TaskDescriptionUtil create(InjectorContext injector) {
    return new TaskDescriptionUtil(injector);
  }
}

package app.livingroom;

import android.util.Log;

/** Logs what a task whose result goes to a future threw; the future itself is settled by the task. */
public class FutureErrorHandler {

    public void onError(AsyncTask2 task, Throwable error) {
        Log.e(task.tag, "Task " + task.id + " failed", error);
    }
}

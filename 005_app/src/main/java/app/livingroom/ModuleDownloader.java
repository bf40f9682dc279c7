package app.livingroom;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/**
 * Downloads the app's modules when a scheduled job asks for them. The module server is not
 * reached from this host: a job ends at once with nothing downloaded and is not run again.
 */
public final class ModuleDownloader implements ConditionalWorker {
    public ModuleDownloader(Context context) {
    }

    @Override
    public boolean start(int jobId, Bundle extras, JobFinishedNotifier notifier) {
        Log.i("ModuleDownloader", "Job " + jobId + ": no module server on this host");
        notifier.notifyJobFinished(false);
        return true;
    }
}

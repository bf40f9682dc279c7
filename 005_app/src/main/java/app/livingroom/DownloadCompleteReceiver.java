/*
 * Completes an update operation's download when a matching download-complete broadcast arrives,
 * moving the handle to its completionState.
 */
package app.livingroom;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the broadcast sent when a download is complete.
 */
public final class DownloadCompleteReceiver extends BroadcastReceiver {

    public final UpdateOperationHandle downloadTask;

    public DownloadCompleteReceiver(UpdateOperationHandle downloadTask) {
        this.downloadTask = downloadTask;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // -1 marks a broadcast without extra_download_id; the check below ignores it.
        long onCompleteDownloadId = intent.getLongExtra("extra_download_id", -1L);
        // Check and complete the download while holding the operation's lock.
        synchronized (this.downloadTask) {
            // A different id, e.g. 42 while the operation waits on 17, leaves the operation
            // untouched.
            if (onCompleteDownloadId != -1 &&
                    onCompleteDownloadId == this.downloadTask.operation.downloadId) {
                // Logging only happens when AppUpdateLogger reports it enabled.
                if (AppUpdateLogger.isLoggingEnabled()) {
                    AppUpdateLogger.log
                            (StringUtil2.concat
                                    ("Completing download in ", this.toString()));
                }

                UpdateOperationHandle.moveToState
                        (this.downloadTask, this.downloadTask.completionState, 0L);
            }
        }
    }
}

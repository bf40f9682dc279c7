/*
 * Polls DownloadManager on the main looper while started, drawing the bytes done and total of the
 * handle's current download into the bar and label. start posts one run, each run reposts itself
 * after INTERVAL_MS, and stop clears the flag and drops queued posts. Everything runs on the main
 * thread, so the flag needs no lock.
 */
package app.livingroom;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.text.format.Formatter;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * While the download screen is in the foreground, reads the operation's download progress from
 * the DownloadManager twice a second into the progress bar and its label.
 */
public final class DownloadProgressUpdater implements Runnable {
    private static final long INTERVAL_MS = 500L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;
    private final UpdateOperationHandle operationHandle;
    private final ProgressBar progressBar;
    private final TextView progressText;
    /**
     * Stops a second start from posting a second chain, which would double the poll rate, and
     * makes a run that fires after stop end the loop.
     */
    private boolean running;

    public DownloadProgressUpdater(Context context, UpdateOperationHandle operationHandle,
            ProgressBar progressBar, TextView progressText) {
        this.context = context;
        this.operationHandle = operationHandle;
        this.progressBar = progressBar;
        this.progressText = progressText;
    }

    public void start() {
        if (!this.running) {
            this.running = true;
            this.handler.post(this);
        }
    }

    public void stop() {
        this.running = false;
        this.handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        if (!this.running) {
            return;
        }
        long downloadId = this.operationHandle.operation.downloadId;
        // Id 0 means nothing is enqueued yet; the run still reschedules and waits for an id to
        // appear.
        if (downloadId != 0L) {
            DownloadManager downloadManager = (DownloadManager) this.context.getSystemService(Context.DOWNLOAD_SERVICE);
            Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(downloadId));
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        long done = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                        long total = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                        show(done, total);
                    }
                } finally {
                    cursor.close();
                }
            }
        }
        // Reposts even when the cursor is null or has no row, so a missing row does not end
        // polling.
        this.handler.postDelayed(this, INTERVAL_MS);
    }

    private void show(long done, long total) {
        // DownloadManager reports -1 while the size is unknown; zero or less turns the bar
        // indeterminate and leaves the label as it was.
        boolean known = total > 0;
        this.progressBar.setIndeterminate(!known);
        if (known) {
            // Multiplies before dividing, in long, to keep an exact integer percent: 3,000,000 of
            // 12,000,000 gives 300,000,000 / 12,000,000 = 25.
            this.progressBar.setProgress((int) (done * 100 / total));
            this.progressText.setText(this.context.getString(R.string.selfupdate_download_progress,
                    Formatter.formatShortFileSize(this.context, done), Formatter.formatShortFileSize(this.context, total)));
        }
    }
}

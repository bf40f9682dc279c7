package app.livingroom;

import android.app.DownloadManager;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;

import com.facebook.appupdate.ReleaseInfo;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The live side of a self-update operation: holds its current state, runs its system download
 * and tells the listeners of every state it moves to. State changes happen under this object's
 * lock; listeners are told after it is released.
 */
public final class UpdateOperationHandle {
    public UpdateOperation operation;
    /** The state a finished system download moves the operation to. */
    public final int completionState = UpdateOperation.STATE_DOWNLOADED;

    private final Context context;
    private final CopyOnWriteArrayList<UpdateOperationListener> listeners = new CopyOnWriteArrayList<>();
    private DownloadCompleteReceiver completeReceiver;

    public UpdateOperationHandle(Context context, UpdateOperation operation) {
        this.context = context.getApplicationContext();
        this.operation = operation;
    }

    public void addListener(UpdateOperationListener listener) {
        this.listeners.addIfAbsent(listener);
    }

    /**
     * Hands the release's download URI to the system DownloadManager and waits for its completion
     * broadcast; a URI the DownloadManager refuses fails the operation at once.
     */
    public void startDownload() {
        ReleaseInfo release = this.operation.releaseInfo;
        DownloadManager downloadManager = (DownloadManager) this.context.getSystemService(Context.DOWNLOAD_SERVICE);
        long downloadId;
        try {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(release.downloadUri));
            request.setTitle(release.appName != null ? release.appName : release.packageName);
            if (release.fileMime != null) {
                request.setMimeType(release.fileMime);
            }
            downloadId = downloadManager.enqueue(request);
        } catch (IllegalArgumentException e) {
            moveToState(this, UpdateOperation.STATE_DOWNLOAD_FAILED, 0L);
            return;
        }
        synchronized (this) {
            if (this.completeReceiver == null) {
                this.completeReceiver = new DownloadCompleteReceiver(this);
                IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
                if (Build.VERSION.SDK_INT >= 33) {
                    this.context.registerReceiver(this.completeReceiver, filter, Context.RECEIVER_EXPORTED);
                } else {
                    this.context.registerReceiver(this.completeReceiver, filter);
                }
            }
        }
        moveToState(this, UpdateOperation.STATE_DOWNLOADING, downloadId);
    }

    /** Removes the running download, if any, and ends the operation as cancelled. */
    public void cancel() {
        long downloadId = this.operation.downloadId;
        if (downloadId != 0L) {
            ((DownloadManager) this.context.getSystemService(Context.DOWNLOAD_SERVICE)).remove(downloadId);
        }
        moveToState(this, UpdateOperation.STATE_CANCELLED, 0L);
    }

    /** Drops the operation: its download is removed, it ends cancelled and its holder lets go. */
    public void discard() {
        cancel();
        release();
    }

    /** The holder is done with the operation: listeners that don't persist stop hearing of it. */
    public void release() {
        for (UpdateOperationListener listener : this.listeners) {
            if (!listener.shouldPersist()) {
                this.listeners.remove(listener);
            }
        }
    }

    /** Moves the operation to state, recording downloadId (0 when no download runs), and tells the listeners. */
    public static void moveToState(UpdateOperationHandle handle, int state, long downloadId) {
        UpdateOperation updated;
        synchronized (handle) {
            updated = handle.operation.withState(state, downloadId);
            handle.operation = updated;
            if (state != UpdateOperation.STATE_DOWNLOADING && handle.completeReceiver != null) {
                handle.context.unregisterReceiver(handle.completeReceiver);
                handle.completeReceiver = null;
            }
        }
        for (UpdateOperationListener listener : handle.listeners) {
            listener.onOperationUpdated(handle, updated);
        }
    }
}

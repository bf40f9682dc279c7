/*
 * A binder callback for one requestUpdateInfo call that settles its TaskCompleter with the whole
 * info bundle. onCompleteUpdate only logs, because this callback waits only for the info answer.
 */
package com.google.android.play.core.appupdate;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import app.livingroom.TaskCompleter;
import app.livingroom.UpdateServiceHolder;

import com.google.android.play.core.internal.l;

/**
 * Answers requestUpdateInfo with the update info of packageName; an update already downloaded
 * tells the holder's listeners that it is ready.
 */
public final class i extends Binder implements l.Callback {
    /**
     * This is matched against the bundle's install.status entry, and only an exact match triggers
     * notifyUpdateReady.
     */
    private static final int INSTALL_STATUS_DOWNLOADED = 11;

    private final UpdateServiceHolder holder;
    private final TaskCompleter completer;
    private final String packageName;

    public i(UpdateServiceHolder holder, TaskCompleter completer, String packageName) {
        this.holder = holder;
        this.completer = completer;
        this.packageName = packageName;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public void onRequestInfo(Bundle info) {
        UpdateServiceHolder.logger.info("onRequestInfo(%s)", packageName);
        // getInt with no default yields 0 for a missing key, so a bundle without install.status
        // never counts as downloaded.
        if (info.getInt("install.status") == INSTALL_STATUS_DOWNLOADED) {
            // The holder's listeners hear of the ready update before the task completes, so they
            // act before any continuation of the caller runs.
            holder.notifyUpdateReady();
        }
        completer.setResult(info);
    }

    @Override
    public void onCompleteUpdate(Bundle result) {
        UpdateServiceHolder.logger.info("onCompleteUpdate");
    }
}

/*
 * A binder callback for one completeUpdate request that settles its TaskCompleter from the result
 * bundle. onRequestInfo only logs, because this callback waits only for the completeUpdate answer.
 */
package com.google.android.play.core.appupdate;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import app.livingroom.TaskCompleter;
import app.livingroom.UpdateServiceHolder;

import com.google.android.play.core.internal.l;

/**
 * Answers completeUpdate: an error code fails the request, else the update is being installed.
 */
public final class h extends Binder implements l.Callback {
    private final UpdateServiceHolder holder;
    private final TaskCompleter completer;

    public h(UpdateServiceHolder holder, TaskCompleter completer) {
        this.holder = holder;
        this.completer = completer;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public void onRequestInfo(Bundle info) {
        UpdateServiceHolder.logger.info("onRequestInfo");
    }

    @Override
    public void onCompleteUpdate(Bundle result) {
        // A bundle without error.code reads as 0 and so counts as success. For example, error.code
        // 5 fails the task with "Install Error(5)", and no code at all completes it with null.
        int errorCode = result.getInt("error.code", 0);
        UpdateServiceHolder.logger.info("onCompleteUpdate(%s)", holder.packageName);
        if (errorCode != 0) {
            completer.setException(new RuntimeException("Install Error(" + errorCode + ")"));
        } else {
            completer.setResult(null);
        }
    }
}

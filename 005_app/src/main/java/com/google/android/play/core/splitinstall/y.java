/*
 * Passes the cancelled session's state to the client and then completes the task with null. The
 * client therefore sees the cancellation before the caller's continuation runs.
 */
package com.google.android.play.core.splitinstall;

import android.os.Bundle;

import app.livingroom.SplitInstallClient;
import app.livingroom.TaskCompleter;

/**
 * Answers cancelInstall.
 */
public final class y extends SplitInstallCallback {
    public y(SplitInstallClient client, TaskCompleter completer) {
        super(client, completer);
    }

    @Override
    public void onCancelInstall(int sessionId, Bundle state) {
        super.onCancelInstall(sessionId, state);
        client.onSessionState(state);
        completer.setResult(null);
    }
}

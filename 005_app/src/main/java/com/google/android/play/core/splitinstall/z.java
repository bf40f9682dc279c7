/*
 * Passes the finished session's state to the client and then completes the task with null. The
 * client therefore holds the final state before the caller's continuation runs.
 */
package com.google.android.play.core.splitinstall;

import android.os.Bundle;

import app.livingroom.SplitInstallClient;
import app.livingroom.TaskCompleter;

/**
 * Answers completeInstall.
 */
public final class z extends SplitInstallCallback {
    public z(SplitInstallClient client, TaskCompleter completer) {
        super(client, completer);
    }

    @Override
    public void onCompleteInstall(int sessionId, Bundle state) {
        super.onCompleteInstall(sessionId, state);
        client.onSessionState(state);
        completer.setResult(null);
    }
}

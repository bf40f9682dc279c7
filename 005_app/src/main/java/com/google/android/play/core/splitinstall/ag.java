/*
 * Passes the new session's state to the client and then completes the task with sessionId. The
 * client therefore knows the session before the caller receives its id.
 */
package com.google.android.play.core.splitinstall;

import android.os.Bundle;

import app.livingroom.SplitInstallClient;
import app.livingroom.TaskCompleter;

/**
 * Answers startInstall with the new session's id.
 */
public final class ag extends SplitInstallCallback {
    public ag(SplitInstallClient client, TaskCompleter completer) {
        super(client, completer);
    }

    @Override
    public void onStartInstall(int sessionId, Bundle state) {
        super.onStartInstall(sessionId, state);
        client.onSessionState(state);
        completer.setResult(sessionId);
    }
}

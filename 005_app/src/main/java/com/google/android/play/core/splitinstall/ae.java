/*
 * Hands each returned session state to the client and then completes the task with the full list.
 * The client is therefore up to date before the caller's continuation runs.
 */
package com.google.android.play.core.splitinstall;

import android.os.Bundle;

import app.livingroom.SplitInstallClient;
import app.livingroom.TaskCompleter;

import java.util.List;

/**
 * Answers getSessionStates with every session's state, which the client keeps.
 */
public final class ae extends SplitInstallCallback {
    public ae(SplitInstallClient client, TaskCompleter completer) {
        super(client, completer);
    }

    @Override
    public void onGetSessionStates(List<Bundle> states) {
        super.onGetSessionStates(states);
        // An empty list updates nothing but still completes the task, with that empty list.
        for (Bundle state : states) {
            client.onSessionState(state);
        }
        completer.setResult(states);
    }
}

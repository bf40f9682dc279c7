/*
 * Completes the task with null once the service confirms the deferred uninstall. The super call
 * keeps the base log line, and any other answer is only logged.
 */
package com.google.android.play.core.splitinstall;

import android.os.Bundle;

import app.livingroom.SplitInstallClient;
import app.livingroom.TaskCompleter;

/**
 * Answers deferredUninstall.
 */
public final class ac extends SplitInstallCallback {
    public ac(SplitInstallClient client, TaskCompleter completer) {
        super(client, completer);
    }

    @Override
    public void onDeferredUninstall(Bundle result) {
        super.onDeferredUninstall(result);
        completer.setResult(null);
    }
}

/*
 * Completes the task with null once the service confirms the deferred install. The super call
 * keeps the base log line, and any other answer is only logged.
 */
package com.google.android.play.core.splitinstall;

import android.os.Bundle;

import app.livingroom.SplitInstallClient;
import app.livingroom.TaskCompleter;

/**
 * Answers deferredInstall.
 */
public final class ab extends SplitInstallCallback {
    public ab(SplitInstallClient client, TaskCompleter completer) {
        super(client, completer);
    }

    @Override
    public void onDeferredInstall(Bundle result) {
        super.onDeferredInstall(result);
        completer.setResult(null);
    }
}

/*
 * The base binder callback for one split-install request, sharing the client and the completer
 * with its subclasses. Each subclass overrides the one handler its request expects, calls super to
 * keep the log line, then settles the completer. Every handler it does not override only logs.
 * onError fails the completer whichever request the callback serves.
 */
package com.google.android.play.core.splitinstall;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import app.livingroom.SplitInstallClient;
import app.livingroom.TaskCompleter;

import com.google.android.play.core.internal.ba;

import java.util.List;

/**
 * The split-install service's answer to one request: the answer the request expects settles its
 * completer (in the subclass), an error fails it, any other answer is only logged.
 */
public abstract class SplitInstallCallback extends Binder implements ba.Callback {
    public final SplitInstallClient client;
    public final TaskCompleter completer;

    public SplitInstallCallback(SplitInstallClient client, TaskCompleter completer) {
        this.client = client;
        this.completer = completer;
        // attachInterface links this object to DESCRIPTOR, so a queryLocalInterface call for that
        // descriptor in the same process returns this object itself.
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public void onStartInstall(int sessionId, Bundle state) {
        SplitInstallClient.logger.info("onStartInstall(%d)", sessionId);
    }

    @Override
    public void onCancelInstall(int sessionId, Bundle state) {
        SplitInstallClient.logger.info("onCancelInstall(%d)", sessionId);
    }

    @Override
    public void onCompleteInstall(int sessionId, Bundle state) {
        SplitInstallClient.logger.info("onCompleteInstall(%d)", sessionId);
    }

    @Override
    public void onGetSessionStates(List<Bundle> states) {
        SplitInstallClient.logger.info("onGetSessionStates");
    }

    @Override
    public void onDeferredInstall(Bundle result) {
        SplitInstallClient.logger.info("onDeferredInstall");
    }

    @Override
    public void onDeferredUninstall(Bundle result) {
        SplitInstallClient.logger.info("onDeferredUninstall");
    }

    @Override
    public void onError(Bundle error) {
        // getInt yields 0 when error_code is missing. For example, a code of -2 fails the task
        // with "Split Install Error(-2)", and a bundle with no code fails it with "Split Install
        // Error(0)".
        int errorCode = error.getInt("error_code");
        SplitInstallClient.logger.info("onError(%d)", errorCode);
        completer.setException(new RuntimeException("Split Install Error(" + errorCode + ")"));
    }
}

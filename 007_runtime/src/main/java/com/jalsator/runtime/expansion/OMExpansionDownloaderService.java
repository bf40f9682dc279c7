/*
 * Answers the downloader client protocol as both a started and a bound service. onBind returns the
 * binder of a messenger stub, which turns client messages into the IDownloaderService calls below.
 * Every start or continue request goes from STATE_FETCHING_URL straight to
 * STATE_FAILED_UNLICENSED. The last state is kept in mState, so a client that connects later
 * receives it at once.
 */
package com.jalsator.runtime.expansion;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.Messenger;
import android.util.Log;

import com.google.android.vending.expansion.downloader.DownloaderClientMarshaller;
import com.google.android.vending.expansion.downloader.DownloaderServiceMarshaller;
import com.google.android.vending.expansion.downloader.IDownloaderClient;
import com.google.android.vending.expansion.downloader.IDownloaderService;
import com.google.android.vending.expansion.downloader.IStub;

/**
 * Stand-in for the expansion file download service. The files' locations come from Google Play's
 * licensing server, which is not reached here, so the licence check is refused every time it
 * runs: the client sees STATE_FAILED_UNLICENSED and no file is downloaded.
 */
public class OMExpansionDownloaderService extends Service implements IDownloaderService {
    private static final String TAG = "jalsator";

    /**
     * The stub is built with the service object, so its messenger already exists at the first
     * bind.
     */
    private final IStub mServiceStub = DownloaderServiceMarshaller.CreateStub(this);
    private IDownloaderClient mClient;
    private int mFlags;
    private int mState = IDownloaderClient.STATE_IDLE;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        checkLicence();
        // START_NOT_STICKY means the system does not recreate the service after killing it.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mServiceStub.getMessenger().getBinder();
    }

    private void checkLicence() {
        setState(IDownloaderClient.STATE_FETCHING_URL);
        Log.w(TAG, "No licensing server is reachable: expansion files can't be located.");
        setState(IDownloaderClient.STATE_FAILED_UNLICENSED);
    }

    private void setState(int state) {
        mState = state;
        // Before any client connects, only mState changes; onClientUpdated delivers that state
        // later.
        if (mClient != null) {
            mClient.onDownloadStateChanged(state);
        }
    }

    @Override
    public void requestPauseDownload() {
        // Pausing only reports the state, since no transfer is running.
        setState(IDownloaderClient.STATE_PAUSED_BY_REQUEST);
    }

    @Override
    public void requestContinueDownload() {
        checkLicence();
    }

    @Override
    public void setDownloadFlags(int flags) {
        mFlags = flags;
    }

    @Override
    public void onClientUpdated(Messenger clientMessenger) {
        // A new messenger replaces the previous client, and only the latest client hears later
        // state changes.
        mClient = DownloaderClientMarshaller.CreateProxy(clientMessenger);
        mClient.onDownloadStateChanged(mState);
    }
}

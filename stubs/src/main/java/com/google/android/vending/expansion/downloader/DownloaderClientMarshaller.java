// Stand-in for the APK expansion downloader library's DownloaderClientMarshaller: carries the service's callbacks to a download client over Messengers and starts the download service.
package com.google.android.vending.expansion.downloader;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

public class DownloaderClientMarshaller {
    public static final int MSG_ONDOWNLOADSTATE_CHANGED = 10;
    public static final int MSG_ONDOWNLOADPROGRESS = 11;
    public static final int MSG_ONSERVICECONNECTED = 12;

    public static final String PARAM_NEW_STATE = "newState";
    public static final String PARAM_PROGRESS = "progress";
    public static final String PARAM_MESSENGER = "EMH";
    public static final String EXTRA_PENDING_INTENT = "EPI";

    public static final int NO_DOWNLOAD_REQUIRED = 0;
    public static final int LVL_CHECK_REQUIRED = 1;
    public static final int DOWNLOAD_REQUIRED = 2;

    private static final String TAG = "DownloaderClientMarshaller";

    /**
     * The service's end: each callback becomes a message to the client's Messenger.
     */
    private static class Proxy implements IDownloaderClient {
        private final Messenger mServiceMessenger;

        Proxy(Messenger msg) {
            mServiceMessenger = msg;
        }

        private void send(int method, Bundle params) {
            Message m = Message.obtain(null, method);
            m.setData(params);
            try {
                mServiceMessenger.send(m);
            } catch (RemoteException e) {
                Log.e(TAG, "The client is gone", e);
            }
        }

        @Override
        public void onDownloadStateChanged(int newState) {
            Bundle params = new Bundle(1);
            params.putInt(PARAM_NEW_STATE, newState);
            send(MSG_ONDOWNLOADSTATE_CHANGED, params);
        }

        @Override
        public void onDownloadProgress(DownloadProgressInfo progress) {
            Bundle params = new Bundle(1);
            params.putParcelable(PARAM_PROGRESS, progress);
            send(MSG_ONDOWNLOADPROGRESS, params);
        }

        @Override
        public void onServiceConnected(Messenger m) {
            Bundle params = new Bundle(1);
            params.putParcelable(PARAM_MESSENGER, m);
            send(MSG_ONSERVICECONNECTED, params);
        }
    }

    /**
     * The client's end: receives the service's messages on the main thread and binds to the
     * service while connected.
     */
    private static class Stub implements IStub {
        private final IDownloaderClient mItf;
        private final Class<?> mDownloaderServiceClass;
        private boolean mBound;

        private final Messenger mMessenger = new Messenger(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                final Bundle data = msg.getData();
                switch (msg.what) {
                    case MSG_ONDOWNLOADSTATE_CHANGED:
                        mItf.onDownloadStateChanged(data.getInt(PARAM_NEW_STATE));
                        break;
                    case MSG_ONDOWNLOADPROGRESS:
                        data.setClassLoader(DownloadProgressInfo.class.getClassLoader());
                        mItf.onDownloadProgress((DownloadProgressInfo) data.getParcelable(PARAM_PROGRESS));
                        break;
                    case MSG_ONSERVICECONNECTED:
                        mItf.onServiceConnected((Messenger) data.getParcelable(PARAM_MESSENGER));
                        break;
                }
            }
        });

        private final ServiceConnection mConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName className, IBinder service) {
                mItf.onServiceConnected(new Messenger(service));
            }

            @Override
            public void onServiceDisconnected(ComponentName className) {
                mBound = false;
            }
        };

        Stub(IDownloaderClient itf, Class<?> downloaderService) {
            mItf = itf;
            mDownloaderServiceClass = downloaderService;
        }

        @Override
        public Messenger getMessenger() {
            return mMessenger;
        }

        @Override
        public void connect(Context c) {
            if (mBound) {
                return;
            }
            Intent bindIntent = new Intent(c, mDownloaderServiceClass);
            bindIntent.putExtra(PARAM_MESSENGER, mMessenger);
            if (c.bindService(bindIntent, mConnection, Context.BIND_AUTO_CREATE)) {
                mBound = true;
            } else {
                Log.d(TAG, "Service Unbound");
            }
        }

        @Override
        public void disconnect(Context c) {
            if (mBound) {
                c.unbindService(mConnection);
                mBound = false;
            }
        }
    }

    public static IDownloaderClient CreateProxy(Messenger msg) {
        return new Proxy(msg);
    }

    public static IStub CreateStub(IDownloaderClient itf, Class<?> downloaderService) {
        return new Stub(itf, downloaderService);
    }

    /**
     * Starts the download service, which checks the licence and fetches the expansion files.
     * Nothing is recorded as downloaded before that check, so the service is always started.
     */
    public static int startDownloadServiceIfRequired(Context context, PendingIntent notificationClient,
                                                     Class<?> serviceClass)
            throws NameNotFoundException {
        // Fails for a package that isn't installed, as the version the files belong to is unknown.
        context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        Intent fileIntent = new Intent(context, serviceClass);
        fileIntent.putExtra(EXTRA_PENDING_INTENT, notificationClient);
        context.startService(fileIntent);
        // Always LVL_CHECK_REQUIRED, and the service is always started, however much has been
        // fetched before. The library's version can answer NO_DOWNLOAD_REQUIRED without starting
        // anything when its records show the expansion files are current.
        return LVL_CHECK_REQUIRED;
    }
}

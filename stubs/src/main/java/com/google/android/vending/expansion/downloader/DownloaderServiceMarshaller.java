// Stand-in for the APK expansion downloader library's DownloaderServiceMarshaller: carries a client's requests to the download service over Messengers.
package com.google.android.vending.expansion.downloader;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

public class DownloaderServiceMarshaller {
    public static final int MSG_REQUEST_PAUSE_DOWNLOAD = 2;
    public static final int MSG_REQUEST_CONTINUE_DOWNLOAD = 3;
    public static final int MSG_SET_DOWNLOAD_FLAGS = 4;
    public static final int MSG_REQUEST_CLIENT_UPDATE = 6;

    public static final String PARAMS_FLAGS = "flags";
    public static final String PARAM_MESSENGER = DownloaderClientMarshaller.PARAM_MESSENGER;

    /**
     * The client's end: each request becomes a message to the service's Messenger.
     */
    private static class Proxy implements IDownloaderService {
        private final Messenger mMsg;

        Proxy(Messenger msg) {
            mMsg = msg;
        }

        private void send(int method, Bundle params) {
            Message m = Message.obtain(null, method);
            m.setData(params);
            try {
                mMsg.send(m);
            } catch (RemoteException e) {
                Log.e("DownloaderServiceMarshaller", "The download service is gone", e);
            }
        }

        @Override
        public void requestPauseDownload() {
            send(MSG_REQUEST_PAUSE_DOWNLOAD, new Bundle());
        }

        @Override
        public void requestContinueDownload() {
            send(MSG_REQUEST_CONTINUE_DOWNLOAD, new Bundle());
        }

        @Override
        public void setDownloadFlags(int flags) {
            Bundle params = new Bundle();
            params.putInt(PARAMS_FLAGS, flags);
            send(MSG_SET_DOWNLOAD_FLAGS, params);
        }

        @Override
        public void onClientUpdated(Messenger clientMessenger) {
            Bundle params = new Bundle(1);
            params.putParcelable(PARAM_MESSENGER, clientMessenger);
            send(MSG_REQUEST_CLIENT_UPDATE, params);
        }
    }

    /**
     * The service's end: hands each request it receives to the service. The service is bound to,
     * never binds, so connect and disconnect have nothing to do.
     */
    private static class Stub implements IStub {
        private final IDownloaderService mItf;

        private final Messenger mMessenger = new Messenger(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                final Bundle data = msg.getData();
                // Only four requests are handled here. The library's service messenger also
                // carries abort and download-status requests, which this stub neither sends nor
                // acts on, so messages with those codes are dropped without an answer.
                switch (msg.what) {
                    case MSG_REQUEST_PAUSE_DOWNLOAD:
                        mItf.requestPauseDownload();
                        break;
                    case MSG_REQUEST_CONTINUE_DOWNLOAD:
                        mItf.requestContinueDownload();
                        break;
                    case MSG_SET_DOWNLOAD_FLAGS:
                        mItf.setDownloadFlags(data.getInt(PARAMS_FLAGS));
                        break;
                    case MSG_REQUEST_CLIENT_UPDATE:
                        mItf.onClientUpdated((Messenger) data.getParcelable(PARAM_MESSENGER));
                        break;
                }
            }
        });

        Stub(IDownloaderService itf) {
            mItf = itf;
        }

        @Override
        public Messenger getMessenger() {
            return mMessenger;
        }

        @Override
        public void connect(Context c) {
        }

        @Override
        public void disconnect(Context c) {
        }
    }

    public static IDownloaderService CreateProxy(Messenger msg) {
        return new Proxy(msg);
    }

    public static IStub CreateStub(IDownloaderService itf) {
        return new Stub(itf);
    }
}

package com.facebook.video.heroplayer.ipc;

import android.os.RemoteException;

/**
 * The main process's answers to the player process about settings that depend on the playback
 * context: here the retry count for a connection quality and player origin.
 */
public interface ContextualConfigListener {
    int getMinLoadableRetryCount(String connectionQuality, String playerOrigin) throws RemoteException;
}

package com.facebook.video.heroplayer.ipc;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * What the video service asks the app across processes for a protected video: its license for a
 * nonce, and its Widevine license.
 */
public interface VideoLicenseListener extends IInterface {
    String getLicense(String videoId, String nonce) throws RemoteException;

    String getWidevineLicense(String videoId) throws RemoteException;
}

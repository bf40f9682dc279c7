package com.facebook.fbservice.service;

import android.os.RemoteException;

/** Told the result of a service operation once it has run. */
public interface ICompletionHandler {
    void onCompleted(OperationResult result) throws RemoteException;
}

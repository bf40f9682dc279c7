/*
 * Serves license strings to another process over a Binder. onTransact turns transaction codes 1
 * and 2 into calls to getLicense and getWidevineLicense. Each of those builds a parameterized
 * GraphQL query, runs it network-only through the logger's connection, blocks for the result and
 * reads one string field from the returned tree. getLicense also times the request and logs
 * success or failure with its duration. Interrupted or failed executions reach the caller as
 * RemoteException carrying only the message.
 */
package com.facebook.video.exoserviceclient;

import app.livingroom.CachePolicy4;
import app.livingroom.GraphQLRequest;
import app.livingroom.LicenseQueryLogger;
import app.livingroom.ReactionDataResult;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.query.GraphQLQueryString;
import com.facebook.graphservice.modelutil.GraphServiceTreeModel;
import com.facebook.http.interfaces.RequestPriority;
import com.facebook.video.heroplayer.ipc.VideoLicenseListener;

import java.util.concurrent.ExecutionException;

public final class VideoLicenseListenerImpl extends Binder implements VideoLicenseListener {
    /**
     * Supplies the query executor, the clock and the log call used by both fetch methods. It is
     * set only by the one-argument constructor; the no-argument constructor leaves it null.
     */
    private LicenseQueryLogger logger;

    /**
     * Returns null instead of throwing when the result or its data is absent, and logs nothing.
     */
    public final String getWidevineLicense(String videoId) throws RemoteException {
        try {
            LicenseQueryLogger licenseQueryLogger = this.logger;
            GraphQLQueryString query = new GraphQLQueryString(82);
            query.setStringParam("WIDEVINE", 29);
            query.setStringParam(videoId, 43);
            GraphQLRequest request = GraphQLRequest.create(query);
            request.setCachePolicy(CachePolicy4.NETWORK_ONLY);
            request.setRequestPriority(RequestPriority.INTERACTIVE);
            // get() blocks the calling binder thread until the request finishes.
            GraphQLResult result = (GraphQLResult) licenseQueryLogger.connectionInfo.execute(request).get();
            if (result != null) {
                Object data = ((ReactionDataResult) (Object) result).data;
                if (data != null) {
                    return ((GraphServiceTreeModel) data).getStringField(809075735);
                }
            }
            return null;
        } catch (InterruptedException | ExecutionException e) {
            throw new RemoteException(e.getMessage());
        }
    }

    /**
     * The nonce is sent as a separate string parameter alongside the video id.
     */
    public final String getLicense(String videoId, String nonce) throws RemoteException {
        try {
            LicenseQueryLogger licenseQueryLogger = this.logger;
            long startTime = licenseQueryLogger.timeProvider.now();
            String license;
            try {
                GraphQLQueryString query = new GraphQLQueryString(81);
                query.setStringParam("WIDEVINE", 29);
                query.setStringParam(videoId, 61);
                query.setStringParam(nonce, 43);
                GraphQLRequest request = GraphQLRequest.create(query);
                request.setCachePolicy(CachePolicy4.NETWORK_ONLY);
                // No null check is made on the result or its data here, so any failure while
                // reading the field lands in the inner catch.
                license = ((GraphServiceTreeModel) ((ReactionDataResult) (Object) (GraphQLResult) licenseQueryLogger.connectionInfo.execute(request).get()).data)
                        .getStringField(166757441);
            } catch (Throwable e) {
                // Record the failed fetch and its duration before propagating
                LicenseQueryLogger.logLicenseQuery(licenseQueryLogger, videoId, false, licenseQueryLogger.timeProvider.now() - startTime);
                // Rethrowing keeps the original exception: checked ones reach the outer catch and
                // become RemoteException, while unchecked ones propagate unchanged after being
                // logged.
                throw e;
            }
            // Success is logged only after the field read, so the duration covers both the network
            // wait and the read.
            LicenseQueryLogger.logLicenseQuery(licenseQueryLogger, videoId, true, licenseQueryLogger.timeProvider.now() - startTime);
            return license;
        } catch (InterruptedException | ExecutionException e) {
            throw new RemoteException(e.getMessage());
        }
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                // Parcels whose header lacks this descriptor are rejected before any argument is
                // read.
                data.enforceInterface("com.facebook.video.heroplayer.ipc.VideoLicenseListener");
                // Arguments are read in the order the caller wrote them: video id first, then
                // nonce.
                String _arg0 = data.readString();
                String _arg1 = data.readString();
                String _result = getLicense(_arg0, _arg1);
                // The no-exception header must come before the string so the caller's proxy reads
                // the reply in the same order.
                reply.writeNoException();
                reply.writeString(_result);
                return true;
            case 2:
                data.enforceInterface("com.facebook.video.heroplayer.ipc.VideoLicenseListener");
                String _result2 = getWidevineLicense(data.readString());
                reply.writeNoException();
                reply.writeString(_result2);
                return true;
            // Answers descriptor queries with the same string passed to attachInterface.
            case INTERFACE_TRANSACTION /*1598968902*/:
                reply.writeString("com.facebook.video.heroplayer.ipc.VideoLicenseListener");
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }

    public VideoLicenseListenerImpl() {
        // Registers this object as the local interface, so callers in the same process get it
        // directly rather than through a proxy.
        attachInterface(this, "com.facebook.video.heroplayer.ipc.VideoLicenseListener");
    }

    public VideoLicenseListenerImpl(LicenseQueryLogger licenseQueryLogger) {
        this();
        this.logger = licenseQueryLogger;
    }
}

/*
 * Turns asset-manager completion into LoadCallback calls. A failure reason is wrapped in an error
 * of type ASSET_LOAD_FAILED and passed to onFailure. A success list is passed straight to
 * onSuccess.
 */
package com.facebook.cameracore.xplatardelivery.assetmanager;

import app.livingroom.ErrorBuilder2;
import app.livingroom.ErrorType;
import app.livingroom.LoadCallback;

import java.util.List;

public class AssetManagerCompletionCallback {
    private final LoadCallback mStateListener;

    public AssetManagerCompletionCallback(LoadCallback callback) {
        this.mStateListener = callback;
    }

    public void onFail(String reason) {
        LoadCallback mStateListener = this.mStateListener;
        // The error type is always the same here, so the reason string is the only detail the
        // listener receives.
        ErrorBuilder2 errorBuilder = new ErrorBuilder2();
        errorBuilder.type = ErrorType.ASSET_LOAD_FAILED;
        errorBuilder.message = reason;
        mStateListener.onFailure(errorBuilder.build());
    }

    public void onSuccess(List assets) {
        this.mStateListener.onSuccess(assets);
    }
}

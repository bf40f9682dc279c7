package com.facebook.cameracore.mediapipeline.services.uicontrol.interfaces;

import com.facebook.native_bridge.NativeDataPromise;

/** An effect's request for user input: the promise its answer is given through. */
public class UIControlServiceDelegateWrapper {
    public NativeDataPromise mPromise;

    public UIControlServiceDelegateWrapper(NativeDataPromise promise) {
        this.mPromise = promise;
    }
}

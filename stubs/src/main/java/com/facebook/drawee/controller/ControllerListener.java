// Stand-in for Fresco's ControllerListener: told when an image request is submitted, set, fails or is released.
package com.facebook.drawee.controller;

import android.graphics.drawable.Animatable;

public interface ControllerListener<INFO> {
    void onSubmit(String id, Object callerContext);

    void onFinalImageSet(String id, INFO imageInfo, Animatable animatable);

    void onFailure(String id, Throwable throwable);

    /** Told when the controller lets go of its image, as it leaves its view. */
    default void onRelease(String id) {
    }
}

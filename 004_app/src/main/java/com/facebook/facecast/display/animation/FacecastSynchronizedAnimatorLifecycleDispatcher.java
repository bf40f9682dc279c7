/*
 * Declares only a volatile static slot, A01, typed as this class itself.
 */
package com.facebook.facecast.display.animation;

public final class FacecastSynchronizedAnimatorLifecycleDispatcher {
    public static volatile FacecastSynchronizedAnimatorLifecycleDispatcher A01;
}

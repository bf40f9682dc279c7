/*
 * Keeps the injector context it was built with and declares a public static volatile field of its
 * own type.
 */
package com.facebook.video.fbgrootplayer;

import app.livingroom.InjectorContext;

public final class VideoAudioVolumeObserversManager {
    public static volatile VideoAudioVolumeObserversManager A01;

    public final InjectorContext injector;

    public VideoAudioVolumeObserversManager(InjectorContext injector) {
        this.injector = injector;
    }
}

package com.facebook.video.videostreaming.rtmpstreamer;

import app.livingroom.InjectorContext;

/** The fb impl video protocol factory provider the injector makes from what it is given. */
public final class FbImplVideoProtocolFactoryProvider {
    public final InjectorContext injector;

    public FbImplVideoProtocolFactoryProvider(InjectorContext injector) {
        this.injector = injector;
    }

    /** The one instance of the app, once the service provider made it. */
    public static volatile FbImplVideoProtocolFactoryProvider $ul_$xXXcom_facebook_video_videostreaming_rtmpstreamer_FbImplVideoProtocolFactoryProvider$xXXINSTANCE;
}

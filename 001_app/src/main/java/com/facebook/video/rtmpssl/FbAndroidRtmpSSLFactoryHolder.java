// Stand-in for the holder of the native RTMP-over-TLS socket factory (its .so is not here): live
// streams get the platform's TLS socket factory.
package com.facebook.video.rtmpssl;

import app.livingroom.InjectorLike;

import javax.net.ssl.SSLSocketFactory;

public final class FbAndroidRtmpSSLFactoryHolder {
    private static final FbAndroidRtmpSSLFactoryHolder INSTANCE = new FbAndroidRtmpSSLFactoryHolder();

    public static FbAndroidRtmpSSLFactoryHolder A00(InjectorLike injector) {
        return INSTANCE;
    }

    /** The factory the stream's TLS sockets are made by. */
    public final SSLSocketFactory getSocketFactory() {
        return (SSLSocketFactory) SSLSocketFactory.getDefault();
    }
}

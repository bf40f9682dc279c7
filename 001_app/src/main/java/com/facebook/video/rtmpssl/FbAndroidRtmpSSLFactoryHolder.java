package com.facebook.video.rtmpssl;

public final class FbAndroidRtmpSSLFactoryHolder {
}

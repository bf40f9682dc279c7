package com.facebook.video.videostreaming.rtmpstreamer;

public final class FbImplVideoProtocolFactoryProvider {
}

package com.facebook.video.common.livestreaming;

public final class NetworkSpeedTest {
}

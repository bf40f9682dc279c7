package com.facebook.video.exoserviceclient;

public final class FbHeroServiceEventReceiver {
}

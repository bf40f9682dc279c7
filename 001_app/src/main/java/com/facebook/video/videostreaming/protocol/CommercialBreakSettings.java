package com.facebook.video.videostreaming.protocol;

public final class CommercialBreakSettings {
}

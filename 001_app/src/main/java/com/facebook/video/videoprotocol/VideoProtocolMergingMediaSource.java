package com.facebook.video.videoprotocol;

public final class VideoProtocolMergingMediaSource {
}

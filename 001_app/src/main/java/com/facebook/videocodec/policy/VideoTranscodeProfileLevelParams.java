package com.facebook.videocodec.policy;

public final class VideoTranscodeProfileLevelParams {
}

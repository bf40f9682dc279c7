package com.facebook.video.engine.api;

public final class VideoDataSource {
}

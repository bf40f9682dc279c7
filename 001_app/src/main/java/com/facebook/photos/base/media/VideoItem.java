package com.facebook.photos.base.media;

public final class VideoItem {
}

package com.facebook.ipc.media;

public final class MediaItem {
}

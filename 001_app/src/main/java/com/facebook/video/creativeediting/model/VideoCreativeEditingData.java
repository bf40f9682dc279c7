package com.facebook.video.creativeediting.model;

public final class VideoCreativeEditingData {
}

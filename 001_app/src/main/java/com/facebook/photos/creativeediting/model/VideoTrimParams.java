package com.facebook.photos.creativeediting.model;

public final class VideoTrimParams {
}

package com.facebook.photos.base.analytics.params;

public final class MediaGalleryLoggingParams {
}

package com.facebook.ipc.videoeditgallery;

import app.livingroom.ImageCropMode;
import app.livingroom.VideoEditGalleryConfigBuilder;

import com.facebook.spherical.video.model.SphericalVideoParams;
import com.facebook.video.creativeediting.model.VideoCreativeEditingData;

/** How the video editor opens, fixed once built; change it through a new builder. */
public final class VideoEditGalleryLaunchConfiguration {
    public final ImageCropMode cropMode;
    public final SphericalVideoParams sphericalVideoParams;
    public final String sourceTag;
    public final boolean isTrimEnabled;
    public final boolean isCropEnabled;
    public final boolean allowFilters;
    public final boolean showPreview;
    public final int startPositionMs;
    public final VideoCreativeEditingData videoCreativeEditingData;
    public final String uploadQuality;

    public VideoEditGalleryLaunchConfiguration(VideoEditGalleryConfigBuilder builder) {
        this.cropMode = builder.cropMode;
        this.sphericalVideoParams = builder.sphericalVideoParams;
        this.sourceTag = builder.sourceTag;
        this.isTrimEnabled = builder.isTrimEnabled;
        this.isCropEnabled = builder.isCropEnabled;
        this.allowFilters = builder.allowFilters;
        this.showPreview = builder.showPreview;
        this.startPositionMs = builder.startPositionMs;
        this.videoCreativeEditingData = builder.videoCreativeEditingData;
        this.uploadQuality = builder.uploadQuality;
    }
}

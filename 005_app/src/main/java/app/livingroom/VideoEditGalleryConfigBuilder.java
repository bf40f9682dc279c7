/*
 * A mutable holder for the settings of a video editor launch. It is either filled field by field
 * or copied from an existing launch configuration. Any field left unset keeps the Java default of
 * false, 0, 0.0 or null.
 */
package app.livingroom;

import com.facebook.ipc.videoeditgallery.VideoEditGalleryLaunchConfiguration;
import com.facebook.spherical.video.model.SphericalVideoParams;
import com.facebook.video.creativeediting.model.VideoCreativeEditingData;

/** Collects how the video editor opens: the tools it offers, where it starts and what it edits. */
public final class VideoEditGalleryConfigBuilder {
    public ImageCropMode cropMode;
    public SphericalVideoParams sphericalVideoParams;
    public String sourceTag;
    /**
     * Not among the fields the copying constructor sets, so it stays null after a copy until set
     * by hand.
     */
    public String mode;
    public boolean isTrimEnabled;
    public boolean isCropEnabled;
    public boolean allowFilters;
    public boolean showPreview;
    /**
     * Mirrors the configuration's startPositionMs. The gallery controller seeks to that value only
     * when it is above 0.
     */
    public int startPositionMs;
    public VideoCreativeEditingData videoCreativeEditingData;
    public String uploadQuality;
    public boolean enableStickers;
    public boolean enableMusic;
    public boolean enableAudio;
    public boolean enableText;
    public boolean enableDraw;
    public boolean enableSkip;
    public boolean allowRotation;
    public boolean allowMuting;
    public boolean lockAspectRatio;
    public float aspectRatio;
    /**
     * Mirrors the configuration's buttonText. When that is null, the gallery controller labels its
     * confirm button with the platform's OK string.
     */
    public String buttonText;
    public int enterAnimation;
    public int exitAnimation;

    public VideoEditGalleryConfigBuilder() {
    }

    /** Starts from a configuration already built, so one field can change and the rest stay. */
    public VideoEditGalleryConfigBuilder(VideoEditGalleryLaunchConfiguration configuration) {
        // Each field is assigned by reference. Objects such as the editing data and spherical
        // params end up shared with the source configuration.
        this.cropMode = configuration.cropMode;
        this.sphericalVideoParams = configuration.sphericalVideoParams;
        this.sourceTag = configuration.sourceTag;
        this.isTrimEnabled = configuration.isTrimEnabled;
        this.isCropEnabled = configuration.isCropEnabled;
        this.allowFilters = configuration.allowFilters;
        this.showPreview = configuration.showPreview;
        this.startPositionMs = configuration.startPositionMs;
        this.videoCreativeEditingData = configuration.videoCreativeEditingData;
        this.uploadQuality = configuration.uploadQuality;
        this.enableStickers = configuration.enableStickers;
        this.enableMusic = configuration.enableMusic;
        this.enableAudio = configuration.enableAudio;
        this.enableText = configuration.enableText;
        this.enableDraw = configuration.enableDraw;
        this.enableSkip = configuration.enableSkip;
        this.allowRotation = configuration.allowRotation;
        this.allowMuting = configuration.allowMuting;
        this.lockAspectRatio = configuration.lockAspectRatio;
        this.aspectRatio = configuration.aspectRatio;
        this.buttonText = configuration.buttonText;
        this.enterAnimation = configuration.enterAnimation;
        this.exitAnimation = configuration.exitAnimation;
    }
}

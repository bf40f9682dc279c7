/*
 * Holds the fields of a staging ground launch config as plain mutable values with defaults. The
 * builder is filled either field by field or by copying an existing config. Two setters do extra
 * work: setSessionId checks that the id is not empty, and setTitleResId records the field name in
 * changedFields. The copy constructor takes one of two paths, and only the second runs those
 * checks.
 */
package app.livingroom;

import android.net.Uri;

import com.facebook.ipc.profile.stagingground.StagingGroundLaunchConfig;
import com.facebook.photos.creativeediting.model.CreativeEditingData;
import com.facebook.photos.creativeediting.model.StickerParams;
import com.facebook.video.creativeediting.model.VideoCreativeEditingData;

import java.util.HashSet;
import java.util.Set;

public final class StagingGroundLaunchConfigBuilder {
    /**
     * Defaults that apply when a field is never set: analytics tag "timeline", empty credit text
     * and session id, expiration 0, and default frames shown.
     */
    public String analyticsTag = "timeline";
    public long expirationTime = 0;
    public String frameCreditText = "";
    public int frameType;
    public Uri imageUri;
    public boolean isEditOnly;
    public boolean showBottomBar;
    public boolean showDefaultFrames = true;
    public boolean showPrivacyControl;
    public boolean showShareOption;
    public boolean showTextOverlay;
    public boolean showTitleBar;
    public StickerParams stickerParams;
    public String photoDescription;
    public boolean isFrameEnabled;
    public String photoCaption;
    public String sessionId = "";
    public boolean showProfileSwitch;
    public int layoutMode;
    public CreativeEditingData creativeEditingData;
    public VideoCreativeEditingData videoCreativeEditingData;
    public Uri overlayUri;
    public Integer titleResId;
    public String entryPoint;
    public Uri mediaUri;
    public String mediaId;
    public boolean isVideo;
    public boolean allowsLocalMedia;
    public int videoDuration;
    public boolean isFrameStaging;
    public boolean shieldStatus;
    public int mediaType;
    public int width;
    public int height;
    /** How the picture was come by and what the staging editor offers for it (set by the profile picture fetch). */
    public boolean fromCamera;
    /**
     * hasExistingPicture, fromCamera and the enable flags are set by neither copy path and keep
     * their defaults.
     */
    public boolean hasExistingPicture;
    public boolean enableCaption;
    public boolean enableCrop;
    public boolean enableExpiration;

    /**
     * Names of changed fields. setTitleResId adds its name here, and the first copy path replaces
     * the set with a copy of the source's set.
     */
    public Set changedFields = new HashSet();

    /**
     * The id is assigned first and then checked to be non-empty.
     */
    public final void setSessionId(String str) {
        this.sessionId = str;
        ArgumentChecks.checkNotEmpty(str, "sessionId");
    }

    /**
     * The int is boxed into the Integer field and "titleResId" is added to changedFields. Because
     * changedFields is a set, repeated calls leave a single entry.
     */
    public final void setTitleResId(int i) {
        this.titleResId = i;
        this.changedFields.add("titleResId");
    }

    /**
     * Starts from the field defaults only.
     */
    public StagingGroundLaunchConfigBuilder() {
    }

    public StagingGroundLaunchConfigBuilder(StagingGroundLaunchConfig stagingGroundLaunchConfiguration) {
        // The source must be non-null.
        ArgumentChecks.checkNotNull(stagingGroundLaunchConfiguration);

        // This path assigns each copied field directly without any checks. changedFields becomes a
        // new HashSet copy, so later adds do not reach the source's set.
        if (stagingGroundLaunchConfiguration instanceof StagingGroundLaunchConfig) {
            this.showTextOverlay = stagingGroundLaunchConfiguration.showTextOverlay;
            this.analyticsTag = stagingGroundLaunchConfiguration.analyticsTag;
            this.imageUri = stagingGroundLaunchConfiguration.imageUri;
            this.creativeEditingData = stagingGroundLaunchConfiguration.creativeEditingData;
            this.expirationTime = stagingGroundLaunchConfiguration.expirationTime;
            this.frameType = stagingGroundLaunchConfiguration.frameType;
            this.photoCaption = stagingGroundLaunchConfiguration.photoCaption;
            this.photoDescription = stagingGroundLaunchConfiguration.photoDescription;
            this.frameCreditText = stagingGroundLaunchConfiguration.frameCreditText;
            this.showPrivacyControl = stagingGroundLaunchConfiguration.showPrivacyControl;
            this.isEditOnly = stagingGroundLaunchConfiguration.isEditOnly;
            this.isFrameEnabled = stagingGroundLaunchConfiguration.isFrameEnabled;
            this.showShareOption = stagingGroundLaunchConfiguration.showShareOption;
            this.stickerParams = stagingGroundLaunchConfiguration.stickerParams;
            this.sessionId = stagingGroundLaunchConfiguration.sessionId;
            this.showProfileSwitch = stagingGroundLaunchConfiguration.showProfileSwitch;
            this.showTitleBar = stagingGroundLaunchConfiguration.showTitleBar;
            this.showBottomBar = stagingGroundLaunchConfiguration.showBottomBar;
            this.showDefaultFrames = stagingGroundLaunchConfiguration.showDefaultFrames;
            this.layoutMode = stagingGroundLaunchConfiguration.layoutMode;
            this.titleResId = stagingGroundLaunchConfiguration.titleResId;
            this.overlayUri = stagingGroundLaunchConfiguration.overlayUri;
            this.videoCreativeEditingData = stagingGroundLaunchConfiguration.videoCreativeEditingData;
            this.entryPoint = stagingGroundLaunchConfiguration.entryPoint;
            this.mediaUri = stagingGroundLaunchConfiguration.mediaUri;
            this.mediaId = stagingGroundLaunchConfiguration.mediaId;
            this.isVideo = stagingGroundLaunchConfiguration.isVideo;
            this.isFrameStaging = stagingGroundLaunchConfiguration.isFrameStaging;
            this.shieldStatus = stagingGroundLaunchConfiguration.shieldStatus;
            this.mediaType = stagingGroundLaunchConfiguration.mediaType;
            this.width = stagingGroundLaunchConfiguration.width;
            this.height = stagingGroundLaunchConfiguration.height;
            this.allowsLocalMedia = stagingGroundLaunchConfiguration.allowsLocalMedia;
            this.videoDuration = stagingGroundLaunchConfiguration.videoDuration;
            this.changedFields = new HashSet(stagingGroundLaunchConfiguration.changedFields);
            return;
        }

        // This path copies a subset and validates as it goes. isFrameStaging, shieldStatus,
        // mediaType, width and height keep their defaults. changedFields starts empty and ends up
        // holding only "titleResId".
        this.showTextOverlay = stagingGroundLaunchConfiguration.showTextOverlay;
        this.entryPoint = stagingGroundLaunchConfiguration.entryPoint;
        this.mediaUri = stagingGroundLaunchConfiguration.mediaUri;
        this.mediaId = stagingGroundLaunchConfiguration.mediaId;
        this.isVideo = stagingGroundLaunchConfiguration.isVideo;
        this.allowsLocalMedia = stagingGroundLaunchConfiguration.allowsLocalMedia;
        this.videoDuration = stagingGroundLaunchConfiguration.videoDuration;

        this.analyticsTag = stagingGroundLaunchConfiguration.analyticsTag;
        // Checked right after assignment, so an empty tag from the source fails before any later
        // field is copied.
        ArgumentChecks.checkNotEmpty(this.analyticsTag, "analyticsTag");
        this.imageUri = stagingGroundLaunchConfiguration.imageUri;
        this.creativeEditingData = stagingGroundLaunchConfiguration.creativeEditingData;
        this.expirationTime = stagingGroundLaunchConfiguration.expirationTime;
        this.frameType = stagingGroundLaunchConfiguration.frameType;
        this.photoCaption = stagingGroundLaunchConfiguration.photoCaption;
        this.photoDescription = stagingGroundLaunchConfiguration.photoDescription;
        this.frameCreditText = stagingGroundLaunchConfiguration.frameCreditText;
        // Credit text must be non-empty on this path, even though the builder's own default is the
        // empty string.
        ArgumentChecks.checkNotEmpty(this.frameCreditText, "frameCreditText");
        this.showPrivacyControl = stagingGroundLaunchConfiguration.showPrivacyControl;
        this.isEditOnly = stagingGroundLaunchConfiguration.isEditOnly;
        this.isFrameEnabled = stagingGroundLaunchConfiguration.isFrameEnabled;
        this.showShareOption = stagingGroundLaunchConfiguration.showShareOption;
        this.stickerParams = stagingGroundLaunchConfiguration.stickerParams;

        // Goes through the setter so the session id gets the same non-empty check.
        setSessionId(stagingGroundLaunchConfiguration.sessionId);
        this.showProfileSwitch = stagingGroundLaunchConfiguration.showProfileSwitch;
        this.showTitleBar = stagingGroundLaunchConfiguration.showTitleBar;
        this.showBottomBar = stagingGroundLaunchConfiguration.showBottomBar;
        this.showDefaultFrames = stagingGroundLaunchConfiguration.showDefaultFrames;
        this.layoutMode = stagingGroundLaunchConfiguration.layoutMode;

        // Goes through the setter, so changedFields gains "titleResId" on every copy through this
        // path.
        setTitleResId(stagingGroundLaunchConfiguration.getTitleResId());
        this.overlayUri = stagingGroundLaunchConfiguration.overlayUri;
        this.videoCreativeEditingData = stagingGroundLaunchConfiguration.videoCreativeEditingData;
    }
}

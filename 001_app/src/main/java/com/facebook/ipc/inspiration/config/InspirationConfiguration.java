package com.facebook.ipc.inspiration.config;

import app.livingroom.CaptureMode;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import app.livingroom.CameraConfigBuilder;
import app.livingroom.ComposerConfigurationBuilder;
import app.livingroom.ComposerLaunchAction2;
import app.livingroom.EntryPoint;
import app.livingroom.StartReason;
import app.livingroom.InspirationDisplayMode;
import app.livingroom.MultimediaEditMode;
import com.facebook.goodwill.ipc.GoodwillInspirationComposerLoggingParams;
import com.facebook.inspiration.model.InspirationPostAction;
import com.facebook.inspiration.model.InspirationPublishState;
import com.facebook.inspiration.model.InspirationState;
import com.facebook.inspiration.model.InspirationVideoEditingData;
import com.google.common.collect.ImmutableList;

/** How the camera composer opens: the state, publish state and video edits it starts from, and its layout flags. */
public final class InspirationConfiguration implements Parcelable {

    public static final Parcelable.Creator<InspirationConfiguration> CREATOR = new Parcelable.Creator<InspirationConfiguration>() {
        @Override
        public InspirationConfiguration createFromParcel(Parcel parcel) {
            return new InspirationConfiguration(parcel);
        }

        @Override
        public InspirationConfiguration[] newArray(int size) {
            return new InspirationConfiguration[size];
        }
    };

    public final int initialIndex;
    /** What a live broadcast started from the camera fixes in advance; not parcelled. */
    public com.facebook.ipc.facecast.config.FacecastConfiguration facecastConfiguration;
    public final int initialBottomOffset;
    public final boolean isFullscreen;
    public final boolean textModeFullscreen;
    public final InspirationState stateSpec;
    public final InspirationPublishState publishStateSpec;
    public final InspirationVideoEditingData videoEditingData;
    /** The composer opened on a video to trim: it carries the video's editing data. */
    public final boolean isVideoTrimMode;
    /** A note toasted once the camera has opened; null for none. */
    public final String bannerMessage;
    /** What the composer does when the camera hands back; null for its default. */
    public final ComposerLaunchAction2 destination;
    /** Whether the composer's camera entry is hidden. */
    public final boolean isCameraHidden;
    /** Whether music may be added to what this camera makes. */
    public final boolean isMusicAllowed;
    /** The tone pill is inflated and released with its own lifecycle rather than hidden in place. */
    public final boolean customTonePillLifecycle;
    /** Whether the camera offers boomerang capture. */
    public final boolean boomerangEnabled;
    /** The capture form the camera opens on. */
    public final CaptureMode initialFormType;
    /** Why and from where the camera was started; null when the launcher gave no reason. */
    public final InspirationStartReason startReason;
    /** The editing mode the media opens in; null for the plain camera. */
    public final MultimediaEditMode editMode;
    /** Where the viewer goes once the media is posted; null for the default. */
    public InspirationPostAction postAction;
    /** The goodwill post being reshared through the camera, or null. */
    public final GoodwillInspirationComposerLoggingParams loggingParams;
    /** The share button shows from the start, with the confirmation label. */
    public boolean shareButtonVisible;
    /** The share button's first showing points at it with a tooltip rather than a nux. */
    public boolean showShareTooltip;
    /** The share button's label and style follow the model. */
    public boolean dynamicShareButton;
    /** A share may start before the media is processed. */
    public boolean shareAllowed;
    /** Which post-capture tools the camera offers: tagging, the sticker tray, text styles and swiping between effects. */
    public boolean taggingEnabled = true;
    public boolean stickerTrayEnabled = true;
    public boolean textStyleEnabled = true;
    public boolean swipeEnabled = true;
    /** The camera lets the story's audience be picked before sharing. */
    public boolean storiesPrivacyEnabled = true;
    /** The effects can be swiped but their swipe hint stays hidden. */
    public boolean swipeHidden;
    /** The camera shows no shutter: it only edits what it was handed. */
    public boolean shutterDisabled;
    /** The longest capture in seconds; 0 for the default. */
    public int maxCaptureSeconds;
    /** The color behind a text post that has no background style of its own. */
    public final int backgroundColor;
    /** Where the camera shows itself. */
    public final InspirationDisplayMode displayMode;
    /** Whether the composer may offer its way into the camera; disableEntry overrides it. */
    public final boolean allowEntry;
    public final boolean disableEntry;
    /** The effects category the tray opens on; null or empty for the tray's own default. */
    public String defaultCategory;
    /** The effects the default category offers. */
    public com.google.common.collect.ImmutableList models = com.google.common.collect.ImmutableList.of();
    /** The camera shows no sticker button; off until a builder sets it. */
    public final boolean hideStickerButton;
    /** The form pager also offers each capture mode's effects as a form; off until a builder sets it. */
    public final boolean showCaptureModeEffects;
    /** The effects offered by the feed story the camera was opened from; null when none was. */
    public ImmutableList feedModels;
    /** The capture formats the camera offers. */
    public ImmutableList formatModels = ImmutableList.of();
    public String feedCtaStoryId;
    /** The caption the camera's sticker tray starts with; null when none is given. */
    public String caption;
    /** The owner and viewer session of the featured tray story the camera was opened from. */
    public String featuredTrayStoryBucketOwnerId;
    public String featuredTrayStoryClientViewerSessionId;
    /** The camera's capture settings; it faces back and takes photos and videos until a builder sets them. Not parcelled. */
    public InspirationCameraConfiguration cameraConfiguration = new InspirationCameraConfiguration(new CameraConfigBuilder());
    /** The camera roll offers every photo of the device, whatever the camera may capture; off until a builder sets it. */
    public boolean showAllMedia;
    /** The close button shows a back arrow rather than a cross. */
    public boolean useBackIcon;
    /** How the camera opens over the screen that launched it: "slide_bottom_in", "fade" or "none". */
    public String openTransition = "slide_bottom_in";
    /** The camera closes with the configuration's own transition rather than by the media it holds. */
    public boolean useConfigCloseTransition;
    /** Leaving the camera with captured media discards it without asking. */
    public boolean discardPromptDisabled;
    public boolean discardConfirmationSkipped;
    /** Whether the background styles fetched for the camera leave out the timely font. */
    public boolean timelyFontExcluded;
    /** Whether the camera offers its configurable tools, its promotion tool and its text overlay tool. */
    public boolean enabled = true;
    public boolean isPromotionEnabled;
    public boolean isTextOverlayEnabled = true;
    /** The camera offers the device's camera roll in its gallery. */
    public boolean cameraRollEnabled = true;
    /** The post-capture toolbar offers the auto-enhance tool; off until a builder sets it. */
    public boolean isAutoEnhanceEnabled;
    /** The effects tray stays closed when the camera's footer comes up; it opens only when asked for. */
    public boolean disableAutoOpenTray;
    /** The capture nux may show its tooltip over the camera footer's bottom panel; off until a builder sets it. */
    public boolean A1W;
    /** The camera footer offers its settings button in place of its action button, with the matching photo panel; off until a builder sets it. */
    public boolean A1b;
    /** The camera footer offers the gallery button when there is gallery media to edit; off until a builder sets it. */
    public boolean A0r;
    /** The camera shows its tools in a side bar beside the footer; off until a builder sets it. */
    public boolean sideBarEnabled;
    /** The post-capture tools offer their music panel, text style controls, camera entry, media button and feedback panel; each off until a builder sets it. */
    public boolean showMusicPanel;
    public boolean showTextStyleControls;
    public boolean showCameraEntry;
    public boolean showMediaButton;
    public boolean showFeedbackPanel;
    /** A video longer than a story takes gets a tooltip offering to trim it; off until a builder sets it. */
    public boolean trimTooltipEnabled;
    /** The camera publishes without showing the share sheet first; off until a builder sets it. */
    public boolean skipShareSheetEnabled;
    /** The tone filter picked while the tone tray shows is remembered for the next camera session. */
    public boolean saveToneSelection;
    /** The camera opens with its pre-capture effect already chosen, so none is picked for it. */
    public boolean preCaptureSelected;
    /** The camera shows its bottom tray of effects and stickers; off until a builder sets it. */
    public boolean trayEnabled;
    /** The background style sets the camera asks for; empty asks for the default ones. */
    public ImmutableList backgroundStyles;

    /** The mode the camera opens in: that of its starting state; null when it has none. */
    public final app.livingroom.ComposerMode getMode() {
        return stateSpec == null ? null : stateSpec.getMode();
    }

    public final ImmutableList getBackgroundStyles() {
        return backgroundStyles == null ? ImmutableList.of() : backgroundStyles;
    }

    public InspirationConfiguration(InspirationState stateSpec, InspirationPublishState publishStateSpec, ComposerLaunchAction2 destination) {
        this.initialIndex = 0;
        this.initialBottomOffset = 0;
        this.isFullscreen = false;
        this.textModeFullscreen = false;
        this.stateSpec = stateSpec;
        this.publishStateSpec = publishStateSpec;
        this.videoEditingData = null;
        this.isVideoTrimMode = false;
        this.bannerMessage = null;
        this.destination = destination;
        this.isCameraHidden = false;
        this.isMusicAllowed = true;
        this.customTonePillLifecycle = false;
        this.boomerangEnabled = true;
        this.initialFormType = CaptureMode.NORMAL;
        this.startReason = null;
        this.editMode = null;
        this.loggingParams = null;
        this.backgroundColor = 0;
        this.displayMode = InspirationDisplayMode.MAIN;
        this.allowEntry = true;
        this.disableEntry = false;
        this.hideStickerButton = false;
        this.showCaptureModeEffects = false;
    }

    public InspirationConfiguration(ComposerConfigurationBuilder builder) {
        this.initialIndex = builder.startIndex;
        this.initialBottomOffset = builder.initialBottomOffset;
        this.isFullscreen = builder.isFullscreen;
        this.textModeFullscreen = builder.textModeFullscreen;
        this.stateSpec = builder.stateSpec;
        this.publishStateSpec = builder.publishStateSpec;
        this.videoEditingData = builder.videoEditingData;
        this.isVideoTrimMode = this.videoEditingData != null;
        this.bannerMessage = builder.bannerMessage;
        this.destination = builder.destination;
        this.isCameraHidden = !builder.isCameraEnabled;
        this.isMusicAllowed = builder.isMusicAllowed;
        this.customTonePillLifecycle = builder.customTonePillLifecycle;
        this.boomerangEnabled = builder.boomerangEnabled;
        this.initialFormType = builder.initialCaptureMode;
        this.startReason = builder.startReason;
        this.editMode = builder.editMode;
        this.loggingParams = builder.loggingParams;
        this.backgroundColor = builder.backgroundColor;
        this.displayMode = builder.displayMode;
        this.allowEntry = builder.allowEntry;
        this.disableEntry = builder.disableEntry;
        this.hideStickerButton = builder.hideStickerButton;
        this.showCaptureModeEffects = builder.showCaptureModeEffects;
        this.postAction = builder.postAction;
    }

    public static ComposerConfigurationBuilder newBuilder(InspirationConfiguration configuration) {
        return new ComposerConfigurationBuilder(configuration);
    }

    public static ComposerConfigurationBuilder A00(InspirationConfiguration configuration) {
        return newBuilder(configuration);
    }

    public static ComposerConfigurationBuilder builderFor(InspirationConfiguration configuration) {
        return newBuilder(configuration);
    }

    public static ComposerConfigurationBuilder A00(InspirationPostAction postAction) {
        return new ComposerConfigurationBuilder(postAction);
    }

    public InspirationConfiguration(Parcel parcel) {
        this.initialIndex = parcel.readInt();
        this.initialBottomOffset = parcel.readInt();
        this.isFullscreen = parcel.readInt() == 1;
        this.textModeFullscreen = parcel.readInt() == 1;
        this.stateSpec = (InspirationState) parcel.readValue(InspirationConfiguration.class.getClassLoader());
        this.publishStateSpec = (InspirationPublishState) parcel.readValue(InspirationConfiguration.class.getClassLoader());
        this.videoEditingData = (InspirationVideoEditingData) parcel.readValue(InspirationConfiguration.class.getClassLoader());
        this.isVideoTrimMode = this.videoEditingData != null;
        this.bannerMessage = parcel.readString();
        String destinationName = parcel.readString();
        this.destination = destinationName == null ? null : ComposerLaunchAction2.valueOf(destinationName);
        this.isCameraHidden = parcel.readInt() == 1;
        this.isMusicAllowed = parcel.readInt() == 1;
        this.customTonePillLifecycle = parcel.readInt() == 1;
        this.boomerangEnabled = parcel.readInt() == 1;
        this.initialFormType = CaptureMode.valueOf(parcel.readString());
        String startReasonName = parcel.readString();
        this.startReason = startReasonName == null ? null : StartReason.fromName(startReasonName);
        String editModeName = parcel.readString();
        this.editMode = editModeName == null ? null : MultimediaEditMode.valueOf(editModeName);
        this.loggingParams = (GoodwillInspirationComposerLoggingParams) parcel.readValue(InspirationConfiguration.class.getClassLoader());
        this.backgroundColor = parcel.readInt();
        this.displayMode = InspirationDisplayMode.valueOf(parcel.readString());
        this.allowEntry = parcel.readInt() == 1;
        this.disableEntry = parcel.readInt() == 1;
        this.hideStickerButton = parcel.readInt() == 1;
        this.showCaptureModeEffects = parcel.readInt() == 1;
        this.postAction = (InspirationPostAction) parcel.readParcelable(InspirationPostAction.class.getClassLoader());
    }

    public final InspirationDisplayMode getDisplayMode() {
        return this.displayMode;
    }

    public final InspirationStartReason getStartReason() {
        return startReason;
    }

    public final MultimediaEditMode getEditMode() {
        return editMode;
    }

    public final InspirationPostAction getPostAction() {
        return postAction;
    }

    public static ComposerConfigurationBuilder newBuilder(InspirationPostAction postAction) {
        return A00(postAction);
    }

    public final InspirationState getStateSpec() {
        return stateSpec;
    }

    public final InspirationPublishState getPublishStateSpec() {
        return publishStateSpec;
    }

    /** The video's editing data; no edits yet when the camera doesn't open on a video to trim. */
    public final InspirationVideoEditingData getVideoEditingData() {
        return videoEditingData != null ? videoEditingData : new InspirationVideoEditingData(new app.livingroom.InspirationVideoEditingDataBuilder());
    }

    public final CaptureMode A02() {
        return initialFormType;
    }

    /** The video length the composer was configured with; none is configured, so the default holds. */
    public final InspirationVideoConfig getVideoConfig() {
        return InspirationVideoConfig.DEFAULT;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InspirationConfiguration)) {
            return false;
        }
        InspirationConfiguration other = (InspirationConfiguration) obj;
        return this.initialIndex == other.initialIndex
                && this.initialBottomOffset == other.initialBottomOffset
                && this.isFullscreen == other.isFullscreen
                && this.textModeFullscreen == other.textModeFullscreen
                && ArgumentChecks.equal(this.stateSpec, other.stateSpec)
                && ArgumentChecks.equal(this.publishStateSpec, other.publishStateSpec)
                && ArgumentChecks.equal(this.videoEditingData, other.videoEditingData)
                && ArgumentChecks.equal(this.bannerMessage, other.bannerMessage)
                && this.destination == other.destination
                && this.isCameraHidden == other.isCameraHidden
                && this.isMusicAllowed == other.isMusicAllowed
                && this.customTonePillLifecycle == other.customTonePillLifecycle
                && this.boomerangEnabled == other.boomerangEnabled
                && this.initialFormType == other.initialFormType
                && ArgumentChecks.equal(this.startReason, other.startReason)
                && this.editMode == other.editMode
                && ArgumentChecks.equal(this.loggingParams, other.loggingParams)
                && this.backgroundColor == other.backgroundColor
                && this.displayMode == other.displayMode
                && this.allowEntry == other.allowEntry
                && this.disableEntry == other.disableEntry
                && this.hideStickerButton == other.hideStickerButton
                && this.showCaptureModeEffects == other.showCaptureModeEffects
                && ArgumentChecks.equal(this.postAction, other.postAction);
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        hash = ArgumentChecks.hash(hash, (long) this.initialIndex);
        hash = ArgumentChecks.hash(hash, (long) this.initialBottomOffset);
        hash = ArgumentChecks.hash(hash, this.isFullscreen);
        hash = ArgumentChecks.hash(hash, this.textModeFullscreen);
        hash = ArgumentChecks.hash(hash, this.stateSpec);
        hash = ArgumentChecks.hash(hash, this.publishStateSpec);
        hash = ArgumentChecks.hash(hash, this.videoEditingData);
        hash = ArgumentChecks.hash(hash, this.bannerMessage);
        hash = ArgumentChecks.hash(hash, this.destination);
        hash = ArgumentChecks.hash(hash, this.isCameraHidden);
        hash = ArgumentChecks.hash(hash, this.isMusicAllowed);
        hash = ArgumentChecks.hash(hash, this.customTonePillLifecycle);
        hash = ArgumentChecks.hash(hash, this.boomerangEnabled);
        hash = ArgumentChecks.hash(hash, this.initialFormType);
        hash = ArgumentChecks.hash(hash, this.startReason);
        hash = ArgumentChecks.hash(hash, this.editMode);
        hash = ArgumentChecks.hash(hash, this.loggingParams);
        hash = ArgumentChecks.hash(hash, (long) this.backgroundColor);
        hash = ArgumentChecks.hash(hash, this.displayMode);
        hash = ArgumentChecks.hash(hash, this.allowEntry);
        hash = ArgumentChecks.hash(hash, this.disableEntry);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.initialIndex);
        parcel.writeInt(this.initialBottomOffset);
        parcel.writeInt(this.isFullscreen ? 1 : 0);
        parcel.writeInt(this.textModeFullscreen ? 1 : 0);
        parcel.writeValue(this.stateSpec);
        parcel.writeValue(this.publishStateSpec);
        parcel.writeValue(this.videoEditingData);
        parcel.writeString(this.bannerMessage);
        parcel.writeString(this.destination == null ? null : this.destination.name());
        parcel.writeInt(this.isCameraHidden ? 1 : 0);
        parcel.writeInt(this.isMusicAllowed ? 1 : 0);
        parcel.writeInt(this.customTonePillLifecycle ? 1 : 0);
        parcel.writeInt(this.boomerangEnabled ? 1 : 0);
        parcel.writeString(this.initialFormType.name());
        parcel.writeString(this.startReason == null ? null : this.startReason.getName());
        parcel.writeString(this.editMode == null ? null : this.editMode.name());
        parcel.writeValue(this.loggingParams);
        parcel.writeInt(this.backgroundColor);
        parcel.writeString(this.displayMode.name());
        parcel.writeInt(this.allowEntry ? 1 : 0);
        parcel.writeInt(this.disableEntry ? 1 : 0);
        parcel.writeInt(this.hideStickerButton ? 1 : 0);
        parcel.writeInt(this.showCaptureModeEffects ? 1 : 0);
        parcel.writeParcelable(this.postAction, flags);
    }

    public final InspirationCameraConfiguration getCameraConfiguration() {
        return this.cameraConfiguration;
    }

    /** Where the flow was entered from: the camera when the configuration shows it, else the gallery. */
    public final EntryPoint getEntryPoint() {
        return this.isCameraHidden ? EntryPoint.UEG : EntryPoint.CAMERA;
    }
}

package com.facebook.inspiration.model;

import com.facebook.photos.creativeediting.model.VideoTrimParams;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import app.livingroom.ComposerMode;
import app.livingroom.FormatChangeSource;
import app.livingroom.InspirationStateBuilder;

/** The camera composer's mode and what the camera is doing in it. */
public final class InspirationState implements Parcelable {

    public static final Parcelable.Creator<InspirationState> CREATOR = new Parcelable.Creator<InspirationState>() {
        @Override
        public InspirationState createFromParcel(Parcel parcel) {
            return new InspirationState(parcel);
        }

        @Override
        public InspirationState[] newArray(int size) {
            return new InspirationState[size];
        }
    };

    public final ComposerMode editingMode;
    public final String tag;
    public final FormatChangeSource formatChangeSource;
    public final String changeReason;
    /** Why the camera last changed mode; null until a builder sets it. */
    public final String modeChangeReason;
    public final String selectedOverlayId;
    public final MultimediaTextEditorBackupEditingData multimediaEditingData;
    public final boolean isEnabled;
    public final boolean isCapturing;
    public final boolean isRecording;
    public final boolean isReviewing;
    public final boolean isCaptureLocked;
    public final boolean isTrashEnabled;
    public final String overlayFilePath;
    public final boolean hasPositiveOffset;
    public final boolean storiesSettingEnabled;
    /** True while the selected media or effect is still loading into the preview. */
    public final boolean loading;
    /** True once the preview media has loaded and been shown. */
    public final boolean mediaReady;
    /** True while the effects layout over the camera preview is shown. */
    public final boolean effectsVisible;
    /** True while the sticker tray is up; leaving the tray clears it. */
    public final boolean stickerTrayFlag;
    /**
     * A flag of the state's own, off until a builder sets it: while on, the camera shows no nux
     * tooltip or interstitial and its tabs scroll whether or not they are shown.
     */
    public final boolean flagBVP;
    /** A flag of the state's own, off until a builder sets it; the camera's tray panels are laid out again when it changes. */
    public final boolean flagAt8;
    /** A flag of the state's own, off until a builder sets it: while on, the camera's tray panel is dimmed. */
    public final boolean flagBVM;
    /** True while the camera's format tabs and tray are shown. */
    public final boolean trayVisible;
    /** True when sticker editing was asked for from the music chevron. */
    public final boolean fromMusicChevron;
    /** True while the multimedia text editor is open over the preview. */
    public final boolean textEditorOpen;
    /** The camera route shown, such as "masks"; empty when none is named. */
    public final String route;
    /** The video is being trimmed in the trim UI. */
    public final boolean trimmingInProgress;
    /** The trim the video had when trimming started, which a cancel restores; null outside trimming. */
    public final VideoTrimParams videoTrimParams;
    /** The camera's gallery shows, and the preview of the media picked in it. */
    public final boolean showGallery;
    public final boolean showPreview;
    /**
     * Flags of the state's own, off until a builder sets them. The composer's video preview shows
     * only while flagBTE is on; flagBWp on lets the preview player go; flagBYB and flagBXA each
     * pause the preview while on.
     */
    public final boolean flagBTE;
    public final boolean flagBWp;
    public final boolean flagBYB;
    public final boolean flagBXA;
    /**
     * Flags of the state's own, off until a builder sets them: the camera is to close, its editor
     * is to be dismissed, a media is being edited, the tray is to be reopened when the camera
     * returns.
     */
    public final boolean isTimeToExit;
    public final boolean isTimeToDismiss;
    public final boolean isEditing;
    public final boolean restoreTray;
    public final boolean mediaSelected;
    public final boolean editingStarted;
    /** The camera's media is shown expanded, as once media was picked into it; off until a builder sets it. */
    public final boolean isExpanded;

    public InspirationState(InspirationStateBuilder builder) {
        this.editingMode = builder.editingMode;
        this.tag = builder.tag;
        this.formatChangeSource = builder.formatChangeSource;
        this.changeReason = builder.formatChangeReason;
        this.modeChangeReason = builder.modeChangeReason;
        this.selectedOverlayId = builder.selectedOverlayId;
        this.multimediaEditingData = builder.multimediaEditingData;
        this.isEnabled = builder.isEnabled;
        this.isCapturing = builder.isCapturing;
        this.isRecording = builder.isRecording;
        this.isReviewing = builder.isReviewing;
        this.isCaptureLocked = builder.isCaptureLocked;
        this.isTrashEnabled = builder.isTrashEnabled;
        this.overlayFilePath = builder.overlayFilePath;
        this.hasPositiveOffset = builder.hasPositiveOffset;
        this.storiesSettingEnabled = builder.storiesSettingEnabled;
        this.loading = builder.loading;
        this.mediaReady = builder.mediaReady;
        this.effectsVisible = builder.effectsVisible;
        this.stickerTrayFlag = builder.stickerTrayFlag;
        this.flagBVP = builder.flagBVP;
        this.flagAt8 = builder.flagAt8;
        this.flagBVM = builder.flagBVM;
        this.trayVisible = builder.trayVisible;
        this.fromMusicChevron = builder.fromMusicChevron;
        this.textEditorOpen = builder.textEditorOpen;
        this.route = builder.route;
        this.trimmingInProgress = builder.trimmingInProgress;
        this.showGallery = builder.showGallery;
        this.showPreview = builder.showPreview;
        this.flagBTE = builder.flagBTE;
        this.flagBWp = builder.flagBWp;
        this.flagBYB = builder.flagBYB;
        this.flagBXA = builder.flagBXA;
        this.videoTrimParams = builder.videoTrimParams;
        this.isTimeToExit = builder.isTimeToExit;
        this.isTimeToDismiss = builder.isTimeToDismiss;
        this.isEditing = builder.isEditing;
        this.restoreTray = builder.restoreTray;
        this.mediaSelected = builder.mediaSelected;
        this.editingStarted = builder.editingStarted;
        this.isExpanded = builder.isExpanded;
    }

    public final VideoTrimParams getVideoTrimParams() {
        return this.videoTrimParams;
    }

    public InspirationState(Parcel parcel) {
        this.editingMode = (ComposerMode) parcel.readValue(InspirationState.class.getClassLoader());
        this.tag = parcel.readString();
        this.formatChangeSource = (FormatChangeSource) parcel.readValue(InspirationState.class.getClassLoader());
        this.changeReason = parcel.readString();
        this.modeChangeReason = parcel.readString();
        this.selectedOverlayId = parcel.readString();
        this.multimediaEditingData = (MultimediaTextEditorBackupEditingData) parcel.readValue(InspirationState.class.getClassLoader());
        this.isEnabled = parcel.readInt() == 1;
        this.isCapturing = parcel.readInt() == 1;
        this.isRecording = parcel.readInt() == 1;
        this.isReviewing = parcel.readInt() == 1;
        this.isCaptureLocked = parcel.readInt() == 1;
        this.isTrashEnabled = parcel.readInt() == 1;
        this.overlayFilePath = parcel.readString();
        this.hasPositiveOffset = parcel.readInt() == 1;
        this.storiesSettingEnabled = parcel.readInt() == 1;
        this.loading = parcel.readInt() == 1;
        this.mediaReady = parcel.readInt() == 1;
        this.effectsVisible = parcel.readInt() == 1;
        this.stickerTrayFlag = parcel.readInt() == 1;
        this.flagBVP = parcel.readInt() == 1;
        this.flagAt8 = parcel.readInt() == 1;
        this.flagBVM = parcel.readInt() == 1;
        this.trayVisible = parcel.readInt() == 1;
        this.fromMusicChevron = parcel.readInt() == 1;
        this.textEditorOpen = parcel.readInt() == 1;
        this.route = parcel.readString();
        this.trimmingInProgress = parcel.readInt() == 1;
        this.videoTrimParams = (VideoTrimParams) parcel.readValue(InspirationState.class.getClassLoader());
        this.showGallery = parcel.readInt() == 1;
        this.showPreview = parcel.readInt() == 1;
        this.flagBTE = parcel.readInt() == 1;
        this.flagBWp = parcel.readInt() == 1;
        this.flagBYB = parcel.readInt() == 1;
        this.flagBXA = parcel.readInt() == 1;
        this.isTimeToExit = parcel.readInt() == 1;
        this.isTimeToDismiss = parcel.readInt() == 1;
        this.isEditing = parcel.readInt() == 1;
        this.restoreTray = parcel.readInt() == 1;
        this.mediaSelected = parcel.readInt() == 1;
        this.editingStarted = parcel.readInt() == 1;
        this.isExpanded = parcel.readInt() == 1;
    }

    public static InspirationStateBuilder newBuilder(InspirationState state) {
        return new InspirationStateBuilder(state);
    }

    public static InspirationStateBuilder toBuilder(InspirationState state) {
        return new InspirationStateBuilder(state);
    }

    public static InspirationStateBuilder A00(InspirationState state) {
        return new InspirationStateBuilder(state);
    }

    public static InspirationStateBuilder builderFrom(InspirationState state) {
        return new InspirationStateBuilder(state);
    }

    public final ComposerMode getEditingMode() {
        return editingMode;
    }

    public final ComposerMode getComposerMode() {
        return editingMode;
    }

    public final ComposerMode getMode() {
        return editingMode;
    }

    public final ComposerMode getFormatMode() {
        return editingMode;
    }

    public final ComposerMode B0t() {
        return editingMode;
    }

    public final boolean BVP() {
        return this.flagBVP;
    }

    public final boolean At8() {
        return this.flagAt8;
    }

    public final boolean BVM() {
        return this.flagBVM;
    }

    public final boolean BTE() {
        return this.flagBTE;
    }

    public final boolean BWp() {
        return this.flagBWp;
    }

    public final boolean BYB() {
        return this.flagBYB;
    }

    public final boolean BXA() {
        return this.flagBXA;
    }

    public final boolean shouldRestoreTray() {
        return this.restoreTray;
    }

    /** The camera is moving over to new media or a new effect, which is still loading into the preview. */
    public final boolean isTransitioning() {
        return this.loading;
    }

    /** The camera preview is paused: one of the flags that pause it is on. */
    public final boolean isPaused() {
        return this.flagBYB || this.flagBXA;
    }

    /** The camera is off: inspiration is not enabled. */
    public final boolean isCameraInactive() {
        return !this.isEnabled;
    }

    public final boolean BV0() {
        return this.trayVisible;
    }

    public final String getTag() {
        return tag;
    }

    public final String getSelectedOverlayId() {
        return selectedOverlayId;
    }

    public final MultimediaTextEditorBackupEditingData getMultimediaEditingData() {
        return multimediaEditingData;
    }

    /** Whether the camera is in its editing mode (EDIT or EDITING). */
    public final boolean isEditing() {
        return editingMode == ComposerMode.EDIT || editingMode == ComposerMode.EDITING;
    }

    public final boolean isInspirationActive() {
        return isEnabled;
    }

    public final boolean isInspirationEnabled() {
        return isEnabled;
    }

    public final boolean isCapturing() {
        return isCapturing;
    }

    /** What the camera captured is still being made ready. */
    public final boolean isProcessing() {
        return loading;
    }

    public final boolean isRecording() {
        return isRecording;
    }

    public final boolean isReviewing() {
        return isReviewing;
    }

    public final boolean isCaptureLocked() {
        return isCaptureLocked;
    }

    public final boolean isTrashEnabled() {
        return isTrashEnabled;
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
        if (!(obj instanceof InspirationState)) {
            return false;
        }
        InspirationState other = (InspirationState) obj;
        return ArgumentChecks.equal(this.editingMode, other.editingMode)
                && ArgumentChecks.equal(this.tag, other.tag)
                && ArgumentChecks.equal(this.formatChangeSource, other.formatChangeSource)
                && ArgumentChecks.equal(this.changeReason, other.changeReason)
                && ArgumentChecks.equal(this.modeChangeReason, other.modeChangeReason)
                && ArgumentChecks.equal(this.selectedOverlayId, other.selectedOverlayId)
                && ArgumentChecks.equal(this.multimediaEditingData, other.multimediaEditingData)
                && this.isEnabled == other.isEnabled
                && this.isCapturing == other.isCapturing
                && this.isRecording == other.isRecording
                && this.isReviewing == other.isReviewing
                && this.isCaptureLocked == other.isCaptureLocked
                && this.isTrashEnabled == other.isTrashEnabled
                && ArgumentChecks.equal(this.overlayFilePath, other.overlayFilePath)
                && this.hasPositiveOffset == other.hasPositiveOffset
                && this.storiesSettingEnabled == other.storiesSettingEnabled
                && this.loading == other.loading
                && this.mediaReady == other.mediaReady
                && this.effectsVisible == other.effectsVisible
                && this.stickerTrayFlag == other.stickerTrayFlag
                && this.flagBVP == other.flagBVP
                && this.flagAt8 == other.flagAt8
                && this.flagBVM == other.flagBVM
                && this.trayVisible == other.trayVisible
                && this.fromMusicChevron == other.fromMusicChevron
                && this.textEditorOpen == other.textEditorOpen
                && ArgumentChecks.equal(this.route, other.route)
                && this.trimmingInProgress == other.trimmingInProgress
                && ArgumentChecks.equal(this.videoTrimParams, other.videoTrimParams)
                && this.showGallery == other.showGallery
                && this.showPreview == other.showPreview
                && this.flagBYB == other.flagBYB
                && this.flagBXA == other.flagBXA
                && this.isTimeToExit == other.isTimeToExit
                && this.isTimeToDismiss == other.isTimeToDismiss
                && this.isEditing == other.isEditing
                && this.restoreTray == other.restoreTray
                && this.mediaSelected == other.mediaSelected
                && this.editingStarted == other.editingStarted
                && this.isExpanded == other.isExpanded;
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.editingMode);
        hash = ArgumentChecks.hash(hash, this.tag);
        hash = ArgumentChecks.hash(hash, this.formatChangeSource);
        hash = ArgumentChecks.hash(hash, this.changeReason);
        hash = ArgumentChecks.hash(hash, this.modeChangeReason);
        hash = ArgumentChecks.hash(hash, this.selectedOverlayId);
        hash = ArgumentChecks.hash(hash, this.multimediaEditingData);
        hash = ArgumentChecks.hash(hash, this.isEnabled);
        hash = ArgumentChecks.hash(hash, this.isCapturing);
        hash = ArgumentChecks.hash(hash, this.isRecording);
        hash = ArgumentChecks.hash(hash, this.isReviewing);
        hash = ArgumentChecks.hash(hash, this.isCaptureLocked);
        hash = ArgumentChecks.hash(hash, this.isTrashEnabled);
        hash = ArgumentChecks.hash(hash, this.overlayFilePath);
        hash = ArgumentChecks.hash(hash, this.hasPositiveOffset);
        hash = ArgumentChecks.hash(hash, this.storiesSettingEnabled);
        hash = ArgumentChecks.hash(hash, this.loading);
        hash = ArgumentChecks.hash(hash, this.mediaReady);
        hash = ArgumentChecks.hash(hash, this.effectsVisible);
        hash = ArgumentChecks.hash(hash, this.stickerTrayFlag);
        hash = ArgumentChecks.hash(hash, this.flagBVP);
        hash = ArgumentChecks.hash(hash, this.flagAt8);
        hash = ArgumentChecks.hash(hash, this.flagBVM);
        hash = ArgumentChecks.hash(hash, this.trayVisible);
        hash = ArgumentChecks.hash(hash, this.fromMusicChevron);
        hash = ArgumentChecks.hash(hash, this.textEditorOpen);
        hash = ArgumentChecks.hash(hash, this.isTimeToExit);
        hash = ArgumentChecks.hash(hash, this.isTimeToDismiss);
        hash = ArgumentChecks.hash(hash, this.isEditing);
        hash = ArgumentChecks.hash(hash, this.restoreTray);
        hash = ArgumentChecks.hash(hash, this.mediaSelected);
        hash = ArgumentChecks.hash(hash, this.editingStarted);
        hash = ArgumentChecks.hash(hash, this.isExpanded);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(this.editingMode);
        parcel.writeString(this.tag);
        parcel.writeValue(this.formatChangeSource);
        parcel.writeString(this.changeReason);
        parcel.writeString(this.modeChangeReason);
        parcel.writeString(this.selectedOverlayId);
        parcel.writeValue(this.multimediaEditingData);
        parcel.writeInt(this.isEnabled ? 1 : 0);
        parcel.writeInt(this.isCapturing ? 1 : 0);
        parcel.writeInt(this.isRecording ? 1 : 0);
        parcel.writeInt(this.isReviewing ? 1 : 0);
        parcel.writeInt(this.isCaptureLocked ? 1 : 0);
        parcel.writeInt(this.isTrashEnabled ? 1 : 0);
        parcel.writeString(this.overlayFilePath);
        parcel.writeInt(this.hasPositiveOffset ? 1 : 0);
        parcel.writeInt(this.storiesSettingEnabled ? 1 : 0);
        parcel.writeInt(this.loading ? 1 : 0);
        parcel.writeInt(this.mediaReady ? 1 : 0);
        parcel.writeInt(this.effectsVisible ? 1 : 0);
        parcel.writeInt(this.stickerTrayFlag ? 1 : 0);
        parcel.writeInt(this.flagBVP ? 1 : 0);
        parcel.writeInt(this.flagAt8 ? 1 : 0);
        parcel.writeInt(this.flagBVM ? 1 : 0);
        parcel.writeInt(this.trayVisible ? 1 : 0);
        parcel.writeInt(this.fromMusicChevron ? 1 : 0);
        parcel.writeInt(this.textEditorOpen ? 1 : 0);
        parcel.writeString(this.route);
        parcel.writeInt(this.trimmingInProgress ? 1 : 0);
        parcel.writeValue(this.videoTrimParams);
        parcel.writeInt(this.showGallery ? 1 : 0);
        parcel.writeInt(this.showPreview ? 1 : 0);
        parcel.writeInt(this.flagBTE ? 1 : 0);
        parcel.writeInt(this.flagBWp ? 1 : 0);
        parcel.writeInt(this.flagBYB ? 1 : 0);
        parcel.writeInt(this.flagBXA ? 1 : 0);
        parcel.writeInt(this.isTimeToExit ? 1 : 0);
        parcel.writeInt(this.isTimeToDismiss ? 1 : 0);
        parcel.writeInt(this.isEditing ? 1 : 0);
        parcel.writeInt(this.restoreTray ? 1 : 0);
        parcel.writeInt(this.mediaSelected ? 1 : 0);
        parcel.writeInt(this.editingStarted ? 1 : 0);
        parcel.writeInt(this.isExpanded ? 1 : 0);
    }
}

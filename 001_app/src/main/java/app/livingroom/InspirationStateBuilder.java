/*
 * Holds every value of an InspirationState so that a caller can copy a state, change a few values
 * and build a new one. These include the editing mode, the change reasons, the capture and review
 * flags, the tray and editor visibility, the trim parameters and the exit and dismiss flags.
 * Copying is done by setInspirationState, which both the copy constructor and callers use. build
 * hands the whole builder to InspirationState's constructor.
 */
package app.livingroom;

import com.facebook.photos.creativeediting.model.VideoTrimParams;

import com.facebook.inspiration.model.InspirationState;
import com.facebook.inspiration.model.MultimediaTextEditorBackupEditingData;

/**
 * Mutable copy of an InspirationState. The mode setters all write the one editing mode, which the
 * callers name by the screen they come from.
 */
public final class InspirationStateBuilder {
    /**
     * This is the one field that every mode setter writes; a fresh builder leaves it null until
     * one of them runs.
     */
    public ComposerMode editingMode;
    public String tag;
    public FormatChangeSource formatChangeSource;
    /**
     * Copied from the state's changeReason field, which has a different name there.
     */
    public String formatChangeReason;
    public String modeChangeReason;
    public String selectedOverlayId;
    public MultimediaTextEditorBackupEditingData multimediaEditingData;
    public boolean isEnabled;
    public boolean isCapturing;
    public boolean isRecording;
    public boolean isReviewing;
    public boolean isCaptureLocked;
    public boolean isTrashEnabled;
    public String overlayFilePath;
    public boolean hasPositiveOffset;
    public boolean storiesSettingEnabled;
    public boolean loading;
    public boolean mediaReady;
    public boolean effectsVisible;
    public boolean stickerTrayFlag;
    public boolean flagBVP;
    public boolean flagAt8;
    public boolean flagBVM;
    public boolean trayVisible;
    public boolean fromMusicChevron;
    /**
     * Set by setTrayMode as well as by copying.
     */
    public boolean textEditorOpen;
    /** The camera route shown, such as "masks"; empty when none is named. */
    public String route = "";
    public boolean trimmingInProgress;
    /**
     * After copying, this is the same object as the source state's, not a copy of it.
     */
    public VideoTrimParams videoTrimParams;
    public boolean showGallery;
    public boolean showPreview;
    public boolean flagBTE;
    public boolean flagBWp;
    public boolean flagBYB;
    public boolean flagBXA;
    public boolean isTimeToExit;
    public boolean isTimeToDismiss;
    public boolean isEditing;
    public boolean restoreTray;
    public boolean mediaSelected;
    public boolean editingStarted;
    public boolean isExpanded;

    /**
     * Starts with every flag false, every reference null and route empty.
     */
    public InspirationStateBuilder() {
    }

    /**
     * Same as a fresh builder followed by setInspirationState; a null state is rejected there.
     */
    public InspirationStateBuilder(InspirationState state) {
        setInspirationState(state);
    }

    /** Copies every value of the given state into this builder. */
    public final void setInspirationState(InspirationState state) {
        // If this check throws, no field has been written yet.
        ArgumentChecks.checkNotNull(state);
        this.editingMode = state.editingMode;
        this.tag = state.tag;
        this.formatChangeSource = state.formatChangeSource;
        this.formatChangeReason = state.changeReason;
        this.modeChangeReason = state.modeChangeReason;
        this.selectedOverlayId = state.selectedOverlayId;
        this.multimediaEditingData = state.multimediaEditingData;
        this.isEnabled = state.isEnabled;
        this.isCapturing = state.isCapturing;
        this.isRecording = state.isRecording;
        this.isReviewing = state.isReviewing;
        this.isCaptureLocked = state.isCaptureLocked;
        this.isTrashEnabled = state.isTrashEnabled;
        this.overlayFilePath = state.overlayFilePath;
        this.hasPositiveOffset = state.hasPositiveOffset;
        this.storiesSettingEnabled = state.storiesSettingEnabled;
        this.loading = state.loading;
        this.mediaReady = state.mediaReady;
        this.effectsVisible = state.effectsVisible;
        this.stickerTrayFlag = state.stickerTrayFlag;
        this.flagBVP = state.flagBVP;
        this.flagAt8 = state.flagAt8;
        this.flagBVM = state.flagBVM;
        this.trayVisible = state.trayVisible;
        this.fromMusicChevron = state.fromMusicChevron;
        this.textEditorOpen = state.textEditorOpen;
        // Replaces the empty default with the state's route, and a null route in the state
        // replaces it too.
        this.route = state.route;
        this.trimmingInProgress = state.trimmingInProgress;
        this.videoTrimParams = state.videoTrimParams;
        this.showGallery = state.showGallery;
        this.showPreview = state.showPreview;
        this.flagBTE = state.flagBTE;
        this.flagBWp = state.flagBWp;
        this.flagBYB = state.flagBYB;
        this.flagBXA = state.flagBXA;
        this.isTimeToExit = state.isTimeToExit;
        this.isTimeToDismiss = state.isTimeToDismiss;
        this.isEditing = state.isEditing;
        this.restoreTray = state.restoreTray;
        this.mediaSelected = state.mediaSelected;
        this.editingStarted = state.editingStarted;
        this.isExpanded = state.isExpanded;
    }

    /** The tray shows the text editor in TEXT_EDIT mode. */
    public final void setTrayMode(TrayMode mode) {
        // Any other tray mode, null included, sets textEditorOpen to false; no other field
        // changes.
        this.textEditorOpen = mode == TrayMode.TEXT_EDIT;
    }

    public final void setEditingMode(ComposerMode mode) {
        this.editingMode = mode;
        // The field is written before the check, so the value is already stored when checkNotNull
        // runs.
        ArgumentChecks.checkNotNull(mode, "editingMode");
    }

    /**
     * This is one of three aliases, along with setComposerMode and setFormatMode; each ends in
     * setEditingMode.
     */
    public final void setMode(ComposerMode mode) {
        setEditingMode(mode);
    }

    public final void setComposerMode(ComposerMode mode) {
        setEditingMode(mode);
    }

    public final void setFormatMode(ComposerMode mode) {
        setEditingMode(mode);
    }

    public final void setFormatChangeSource(FormatChangeSource source) {
        // Unlike setEditingMode, this has no null check, so null clears the source.
        this.formatChangeSource = source;
    }

    public final void setMultimediaEditingData(MultimediaTextEditorBackupEditingData data) {
        this.multimediaEditingData = data;
    }

    /**
     * Writes the same field as setMultimediaEditingData, so whichever call comes later wins.
     */
    public final void setBackupEditingData(MultimediaTextEditorBackupEditingData data) {
        this.multimediaEditingData = data;
    }

    /**
     * Each call makes a new state, so more changes can follow and be built again from the same
     * builder.
     */
    public final InspirationState build() {
        return new InspirationState(this);
    }

    /** Asks for the movable overlays to be reset, as an editing mode. */
    public final void setMovableOverlayState(ComposerMode mode) {
        // Only editingMode changes, with the same null check as setEditingMode; the builder holds
        // no overlay fields of its own.
        setEditingMode(mode);
    }
}

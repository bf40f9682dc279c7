/*
 * Handles a click on the discard button's menu item by moving the composer out of its current
 * state, using the model read through the discard controller's weak reference. Nothing happens
 * unless the navigation stack has screens, the composer mode is one of six accepted modes and the
 * chevron is inactive. It then takes the first of three outcomes that applies: request the
 * multimedia text editor, reset the music and switch to the music picker mode, or rewrite the
 * navigation state. That rewrite either keeps the stack or navigates to a derived screen and
 * clears the stack.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.InspirationNavigationState;
import com.google.common.base.Preconditions;

/**
 * Created once per InspirationDiscardButtonController and handed out by its getMenuItem; it reads
 * that controller's model reference and injector scope.
 */
public final class InspirationBackPressHandler extends InterstitialTriggerBase {
    public final InspirationDiscardButtonController controller;

    public InspirationBackPressHandler(InspirationDiscardButtonController inspirationDiscardButtonController) {
        this.controller = inspirationDiscardButtonController;
    }

    @Override
    public final void onClick() {
        // checkNotNull throws if the state holder behind the weak reference has been collected, so
        // a click after teardown fails here instead of acting on a stale model.
        Object obj = this.controller.composerModelRef.get();
        Preconditions.checkNotNull(obj);
        ComposerStateHolder composerStateHolder = (ComposerStateHolder) obj;
        ComposerModelHolder composerModelHolder = (ComposerModelHolder) composerStateHolder;
        CameraFlavorProvider cameraFlavorProvider = (CameraFlavorProvider) composerModelHolder.getComposerModel();
        ComposerModelImpl composerModel = (ComposerModelImpl) cameraFlavorProvider;
        // With no screens on the navigation stack the click is ignored.
        if (!composerModel.getNavigationState().screens.isEmpty()) {
            boolean z;
            obj = this.controller.composerModelRef.get();
            Preconditions.checkNotNull(obj);
            ComposerModelImpl currentModel = (ComposerModelImpl) (CameraFlavorProvider) ((ComposerModelHolder) ((ComposerStateHolder) obj)).getComposerModel();
            ComposerMode composerMode = currentModel.getEditingState().getComposerMode();
            // These five modes set the flag, and the next test adds TEXT_EDITING, so these six
            // modes are the only ones in which a click does anything.
            if (composerMode == ComposerMode.NO_FORMAT_IN_PROCESS || composerMode == ComposerMode.HOMEBASE_LOCATION_STICKER_EDITING || composerMode == ComposerMode.HOMEBASE_EDITABLE_STICKER_EDITING_REQUESTED || composerMode == ComposerMode.HOMEBASE_MUSIC_PICKER_MODE) {
                z = true;
            } else if (composerMode != ComposerMode.HOMEBASE_DARKROOM_NUX) {
                z = false;
            } else {
                z = true;
            }
            // An active chevron blocks every branch below, even in an accepted mode.
            if ((z || composerMode == ComposerMode.TEXT_EDITING) && !ComposerChevronHelper.isChevronActive(composerModel)) {
                // First choice: in edit mode with experiment flag four on, the click only requests
                // the multimedia text editor's text editing mode.
                if (ComposerEventDispatcher.isInEditMode(composerModel) && ((InspirationExperiments) ServiceLocator.getService(4, 18118, this.controller.injectorContext)).isConfigFlagFour()) {
                    ComposerEventDispatcher.dispatchEditingRequested(composerModelHolder, ComposerMode.MULTIMEDIA_TEXT_EDITOR_TEXT_EDITING_MODE, InspirationDiscardButtonController.LOG);
                } else if (((MusicPickerConfig) ServiceLocator.getService(5, 49229, this.controller.injectorContext)).isMusicSuggestionsEnabled() && ComposerEventDispatcher.isMusicSelectionAllowed((ConfigurationSupplier) cameraFlavorProvider)) {
                    MusicPickerLauncher musicPickerLauncher = (MusicPickerLauncher) ServiceLocator.getService(6, 18119, this.controller.injectorContext);
                    ControllerSupplier controllerSupplier = (ControllerSupplier) composerModelHolder;
                    Logger3 logger3 = InspirationDiscardButtonController.LOG;
                    ((MusicTrackManager) ServiceLocator.getService(2, 49238, musicPickerLauncher.injector)).loadState(composerModelHolder);
                    AttachmentListSupplier attachmentListSupplier = (AttachmentListSupplier) composerModelHolder.getComposerModel();
                    DataChangeNotifier controller = controllerSupplier.getEditorProvider().getController(logger3);
                    ComposerModelEditor composerModelEditor = (ComposerModelEditor) controller;
                    InspirationVideoEditingDataBuilder createBuilder = InspirationAudioHelper.newBuilder(attachmentListSupplier);
                    // The first commit clears the track and asks for a music reset, and it is
                    // published with its own notifyDataChanged before the track is set again.
                    createBuilder.musicTrack = null;
                    createBuilder.resetMusic = true;
                    composerModelEditor.setMedia(InspirationAudioHelper.withVideoEditingData(attachmentListSupplier, createBuilder.build()));
                    controller.notifyDataChanged();
                    // Media and controller are fetched again, so the second edit starts from the
                    // model as it stands after the reset was notified.
                    attachmentListSupplier = (AttachmentListSupplier) composerModelHolder.getComposerModel();
                    controller = controllerSupplier.getEditorProvider().getController(logger3);
                    composerModelEditor = (ComposerModelEditor) controller;
                    createBuilder = InspirationAudioHelper.newBuilder(attachmentListSupplier);
                    // musicParams must be read here, before the manager's fields are nulled just
                    // below.
                    createBuilder.musicTrack = ((MusicTrackManager) ServiceLocator.getService(2, 49238, musicPickerLauncher.injector)).musicParams;
                    composerModelEditor.setMedia(InspirationAudioHelper.withVideoEditingData(attachmentListSupplier, createBuilder.build()));
                    MusicTrackManager musicTrackManager = (MusicTrackManager) ServiceLocator.getService(2, 49238, musicPickerLauncher.injector);
                    musicTrackManager.musicParams = null;
                    musicTrackManager.musicTracks = null;
                    musicTrackManager.stickerStyleModel = null;
                    // The restored media and the switch to the music picker mode share one
                    // notifyDataChanged on the same controller.
                    MusicPickerLauncher.applyMusicState(controller, (ComposerModelImpl) composerModelHolder.getComposerModel(), ComposerMode.MUSIC_PICKER_EDITING_MODE_V2, "linear_flow", FormatChangeSource.OTHER);
                    controller.notifyDataChanged();
                } else {
                    // Third choice: the stack is kept when the composer is in edit mode with no
                    // draft media. Otherwise isHomeEntry decides for homebase entries, and the
                    // navigator's shouldReturnToTray decides for all others.
                    if (ComposerEventDispatcher.isInEditMode(composerModel)) {
                        z = !ComposerEventDispatcher.hasDraftMedia(composerModel);
                    } else {
                        z = false;
                    }
                    DataChangeNotifier controller2;
                    NavigationStateBuilder navigationStateBuilder;
                    if (z) {
                        z = true;
                    } else if (ComposerEventDispatcher.isFromHomebase(composerModel)) {
                        z = InspirationNavigator.isHomeEntry((NavigationStateSupplier) cameraFlavorProvider);
                    } else {
                        z = ((InspirationNavigator) ServiceLocator.getService(2, 18094, this.controller.injectorContext)).shouldReturnToTray((NavigationStateSupplier) cameraFlavorProvider);
                    }
                    if (z) {
                        controller2 = ((ControllerSupplier) composerStateHolder).getEditorProvider().getController(InspirationDiscardButtonController.LOG);
                        navigationStateBuilder = InspirationNavigationState.newBuilder(((ComposerModelImpl) (CameraFlavorProvider) composerModelHolder.getComposerModel()).getNavigationState());
                        // No navigation happens on this path; only the navigation state is
                        // rewritten with preserveStack set.
                        navigationStateBuilder.preserveStack = true;
                    } else {
                        // Leaving preview logs the exit with PREVIEW_BACK_PRESSED before
                        // navigating.
                        if (ComposerEventDispatcher.isPreviewMode(composerModel)) {
                            ((MultimediaEditorLogger) ServiceLocator.getService(3, 17731, this.controller.injectorContext)).logExitComponent((SessionIdProvider2) cameraFlavorProvider, MultimediaReason.PREVIEW_BACK_PRESSED);
                        }
                        // The target screen is derived from the model as it was read at the start
                        // of the click.
                        ComposerScreen screenFor = InspirationNavigator.screenFor(composerModel);
                        Logger3 logger32 = InspirationDiscardButtonController.LOG;
                        ComposerEventDispatcher.navigateToScreen(composerModelHolder, screenFor, false, logger32, false, true);
                        controller2 = ((ControllerSupplier) composerStateHolder).getEditorProvider().getController(logger32);
                        // The model is fetched again instead of reusing composerModel, so the
                        // builder starts from the state left by navigateToScreen, and clearStack
                        // empties the stack.
                        navigationStateBuilder = InspirationNavigationState.newBuilder(((ComposerModelImpl) (CameraFlavorProvider) composerModelHolder.getComposerModel()).getNavigationState());
                        navigationStateBuilder.clearStack = true;
                    }
                    ((ComposerModelEditor) controller2).setNavigationState(navigationStateBuilder.build());
                    controller2.notifyDataChanged();
                }
            }
        }
    }
}

/*
 * Opens the music picker and applies music-driven mode changes to the composer. openMusicPicker
 * takes an editor from the session host, picks the sticker tray or the music picker tray, asks the
 * chevron helper to open it, and returns the editor. applyMusicState writes a new inspiration
 * state into an editor the caller already holds, so callers can combine both on one editor.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.InspirationBottomTrayState;
import com.facebook.inspiration.model.InspirationState;

public final class MusicPickerLauncher {
    public ScopeSnapshot injector;

    private MusicPickerLauncher(InjectorContext context) {
        // Snapshot with index 4 over the given context; openMusicPicker resolves the experiments
        // and the chevron helper through it.
        injector = new ScopeSnapshot(4, context);
    }

    /**
     * Each call builds a new launcher.
     */
    public static final MusicPickerLauncher create(InjectorContext context) {
        return new MusicPickerLauncher(context);
    }

    public static DataChangeNotifier openMusicPicker(MusicPickerLauncher launcher, ComposerModelHolder sessionHost, Logger3 logTag, boolean useChevronTransition) {
        AttachmentListSupplier model = (AttachmentListSupplier) sessionHost.getComposerModel();
        DataChangeNotifier editor = ((ControllerSupplier) sessionHost).getEditorFactory().edit(logTag);
        AnalyticsEvent7 analyticsEvent = AnalyticsEvent7.NOT_IMPORTANT;
        // The sticker tray is used when the music sticker picker mode is active.
        BottomTrayState trayState;
        // Both must hold. For example, picker available but any mode other than
        // MUSIC_STICKER_PICKER_MODE gives MUSIC_PICKER.
        if (((InspirationQuickExperiments) ServiceLocator.get(3, 18120, launcher.injector)).isPickerAvailable()
                && ((ComposerModelImpl) (AttachmentListSupplier) sessionHost.getComposerModel()).getInspirationState().getMode() == ComposerMode.MUSIC_STICKER_PICKER_MODE) {
            trayState = BottomTrayState.STICKER;
        } else {
            trayState = BottomTrayState.MUSIC_PICKER;
        }
      
        ComposerChevronHelper chevronHelper = (ComposerChevronHelper) ServiceLocator.get(0, 18117, launcher.injector);
        ComposerModelImpl modelImpl = (ComposerModelImpl) model;

        // The two calls differ in the last argument, which carries useChevronTransition. They also
        // differ in where the bottom tray state comes from: the host's model read again, or the
        // model fetched above.
        if (useChevronTransition) {
            ComposerChevronHelper.openBottomTray(
                chevronHelper,
                modelImpl,
                (ComposerModelEditor) editor,
                trayState,
                analyticsEvent,
                null,
                InspirationBottomTrayState.newBuilder(((ComposerModelImpl) sessionHost.getComposerModel()).getBottomTrayState()),
                false,
                true
            );
        } else {
            ComposerChevronHelper.openBottomTray(
                chevronHelper,
                modelImpl,
                (ComposerModelEditor) editor,
                trayState,
                analyticsEvent,
                null,
                InspirationBottomTrayState.newBuilder(modelImpl.getBottomTrayState()),
                false,
                false
            );
        }
        // No notifyDataChanged call is made here; the returned editor is left to the caller.
        return editor;
    }

    /**
     * Builds on the model's current inspiration state. formatChangeReason is always set to
     * "music", while the given reason goes into modeChangeReason.
     */
    public static void applyMusicState(DataChangeNotifier editor, ComposerModelImpl model, ComposerMode mode, String reason, FormatChangeSource formatChangeSource) {
        InspirationStateBuilder builder = InspirationState.newBuilder(model.getInspirationState());
        builder.setMode(mode);
        builder.formatChangeReason = "music";
        ArgumentChecks.checkNotNull("music", "formatChangeReason");
        builder.modeChangeReason = reason;
        ArgumentChecks.checkNotNull(reason, StringConstants3.$const$string(282));
        // A null formatChangeSource leaves the source carried over from the current state
        // untouched.
        if (formatChangeSource != null) {
            builder.setFormatChangeSource(formatChangeSource);
        }
        ((ComposerModelEditor) editor).setInspirationState(builder.build());
    }
}

/*
 * Click handler that switches the composer into trimming mode through the controller at
 * modeHolder.toolListener.controller. It builds an inspiration state in TRIMMING_MODE holding the
 * current trim params and opens the VIDEO_TRIMMING bottom tray. It then runs mode setup when the
 * model needs it, commits the state, notifies and logs an entry event. Without a controller the
 * click does nothing.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.InspirationBottomTrayState;
import com.facebook.inspiration.model.InspirationState;
import com.google.common.base.Preconditions;

public final class VideoTrimmingEntryAction extends InterstitialTriggerBase {
    public final FilterToolItem modeHolder;

    public VideoTrimmingEntryAction(FilterToolItem videoTrimEntryHolder) {
        super();
        this.modeHolder = videoTrimEntryHolder;
    }

    @Override
    public final void onClick() {
        Object obj = modeHolder.toolListener.controller;
        if (obj != null) {
            VideoTrimmingModeController videoTrimmingModeController = (VideoTrimmingModeController) obj;
            Object obj2 = videoTrimmingModeController.modelRef.get();
            Preconditions.checkNotNull(obj2);
            ComposerStateHolder composerStateHolder = (ComposerStateHolder) obj2;
            ComposerModelImpl composerModel = (ComposerModelImpl) ((ComposerModelHolder) composerStateHolder).getComposerModel();
            ComposerModelEditor composerModelEditor = (ComposerModelEditor) ((ControllerSupplier) composerStateHolder).getEditorProvider().getEditor(VideoTrimmingModeController.modelKey);
            InspirationStateBuilder inspirationStateBuilder = InspirationState.newBuilder(composerModel.getInspirationState());
            inspirationStateBuilder.setComposerMode(ComposerMode.TRIMMING_MODE);
            // The trim saved here is what cancelTrimming later restores, so a cancelled session
            // returns to the trim active on entry.
            inspirationStateBuilder.videoTrimParams = InspirationAudioHelper.getVideoEditingData(composerModel).trimParams;
            ComposerChevronHelper.showBottomTray((ComposerChevronHelper) InjectorLookup.get(1, 18117, videoTrimmingModeController.serviceHolder), composerModel, composerModelEditor, BottomTrayState.VIDEO_TRIMMING, AnalyticsEvent7.NOT_IMPORTANT, null, InspirationBottomTrayState.newBuilder(composerModel.getBottomTrayState()), false, true);
            // Setup runs only when needsModeSetup says so, with prepare before applyDefaults.
            if (InspirationModelUtil.needsModeSetup(composerModel)) {
                ((ModeConfig) InjectorLookup.getDirect(18061, videoTrimmingModeController.serviceHolder)).prepare(composerModel, composerModelEditor, false);
                ModeConfig.applyDefaults(composerModelEditor, composerModel);
            }
            // The prepared state is committed after the tray and setup calls, and a single
            // notifyDataChanged follows all these edits.
            composerModelEditor.setInspirationState(inspirationStateBuilder.build());
            composerModelEditor.notifyDataChanged();
            VideoTrimAnalyticsLogger videoTrimAnalyticsLogger = (VideoTrimAnalyticsLogger) InjectorLookup.get(2, 18063, videoTrimmingModeController.serviceHolder);
            SessionIdProvider2 sessionIdProvider = (SessionIdProvider2) ((ComposerModelHolder) composerStateHolder).getComposerModel();
            // The entry event is logged only after the edits are committed.
            videoTrimAnalyticsLogger.analyticsLogger.logEvent(VideoTrimAnalyticsLogger.createEvent("inspiration_video_trimming_entry", sessionIdProvider));
        }
    }
}

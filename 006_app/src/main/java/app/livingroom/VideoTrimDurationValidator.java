/*
 * Handles the done click of trimming mode, reaching the VideoTrimmingModeController through
 * owner.dataSource.controller. When the trimmed clip is still too long, it shows a dialog whose
 * positive button finishes trimming anyway through VideoTrimmingCancelListener. Otherwise it
 * finishes trimming at once. Without a controller the click does nothing.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.ipc.inspiration.config.InspirationConfiguration;
import com.facebook.photos.creativeediting.model.VideoTrimParams;
import com.google.common.base.Preconditions;

import java.util.concurrent.TimeUnit;

public final class VideoTrimDurationValidator extends InterstitialTriggerBase {
    public final VideoTrimmingProvider owner;

    public VideoTrimDurationValidator(VideoTrimmingProvider videoTrimmingProvider) {
        super();
        this.owner = videoTrimmingProvider;
    }

    @Override
    public final void onClick() {
        Object obj = this.owner.dataSource.controller;
        if (obj != null) {
            VideoTrimmingModeController videoTrimmingModeController = (VideoTrimmingModeController) obj;
            Object obj2 = videoTrimmingModeController.modelRef.get();
            Preconditions.checkNotNull(obj2);
            ComposerModelImpl composerModel = (ComposerModelImpl) ((ComposerModelHolder) ((ComposerStateHolder) obj2)).getComposerModel();
            InspirationConfiguration inspirationConfiguration = ((ConfigurationSupplier) composerModel).getConfiguration().inspirationConfiguration;
            Preconditions.checkNotNull(inspirationConfiguration);
            VideoTrimParams videoTrimParams = InspirationAudioHelper.getVideoEditingData(composerModel).trimParams;
            // The configured limit passes through DurationCalculator before use, and the dialog
            // message repeats the same lookup to show the value.
            long maxDurationMs = ((DurationCalculator) InjectorLookup.get(5, 17820, videoTrimmingModeController.serviceHolder)).calculate(inspirationConfiguration.getVideoConfig().maxDurationMs);
            long videoDuration = VideoDurationHelper.getVideoDuration(composerModel);
            // Both tests must hold: the untrimmed video exceeds the limit, and the trimmed length
            // exceeds it in whole seconds. Truncation to seconds allows a small overrun. With a
            // 60000 ms limit, a 60900 ms trim is 60 s against 60 s and passes, while 61000 ms is
            // 61 s and triggers the dialog.
            boolean exceedsLimit = MediaTrimUtil.isDurationExceeding((int) videoDuration, maxDurationMs) && TimeUnit.MILLISECONDS.toSeconds(VideoTrimUtil.getTrimmedDurationMs(videoTrimParams, videoDuration)) > TimeUnit.MILLISECONDS.toSeconds(maxDurationMs);
            if (exceedsLimit) {
                // Trimmed clip is still longer than allowed: ask before finishing
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder((Context) InjectorLookup.get(0, 41360, videoTrimmingModeController.serviceHolder));
                alertDialogBuilder.setTitle(2131826834);
                Object obj3 = videoTrimmingModeController.modelRef.get();
                Preconditions.checkNotNull(obj3);
                alertDialogBuilder.setMessage(((Context) InjectorLookup.get(0, 41360, videoTrimmingModeController.serviceHolder)).getResources().getString(2131826831, Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(((DurationCalculator) InjectorLookup.get(5, 17820, videoTrimmingModeController.serviceHolder)).calculate(((ComposerModelImpl) ((ComposerModelHolder) ((ComposerStateHolder) obj3)).getComposerModel()).getConfiguration().inspirationConfiguration.getVideoConfig().maxDurationMs)))));
                alertDialogBuilder.setPositiveButton(2131826833, new VideoTrimmingCancelListener(videoTrimmingModeController));
                // The negative button has no listener, so choosing it does not finish trimming.
                alertDialogBuilder.setNegativeButton(2131826832, null);
                // Marked not cancelable, so the dialog expects one of its two buttons.
                alertDialogBuilder.params.cancelable = false;
                alertDialogBuilder.show();
                return;
            }
            VideoTrimmingModeController.finishTrimming(videoTrimmingModeController);
        }
    }
}

/*
 * Turns a TranscodeRequest into a future of the output file's uri. A request that needs no
 * transcode is copied, and the future completes before transcode returns. Otherwise the method
 * reads the input's media item and video metadata and derives output settings from the request's
 * quality config. It then builds a TranscodeConfig whose listener completes the future, hands the
 * request's renderers to a pipeline controller, and passes all of it to a VideoProcessorFactory. A
 * metadata IOException, and any RuntimeException from the last step, complete the future
 * exceptionally instead of escaping.
 */
package app.livingroom;

import android.net.Uri;

import com.facebook.ipc.media.MediaItem;
import com.facebook.photos.base.media.VideoItem;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Writes a video to a request's output file with the request's crop, trim, rotation, flip and
 * effects, through the media pipeline; the future gives the output's uri once it is written.
 */
public final class MediaTranscodeService {
    /**
     * All four services below are looked up through this snapshot of the injector.
     */
    private final ScopeSnapshot injector;

    public MediaTranscodeService(InjectorContext injector) {
        this.injector = new ScopeSnapshot(4, injector);
    }

    public final ListenableFuture<Uri> transcode(final TranscodeRequest request) {
        final SettableFuture<Uri> result = SettableFuture.create();
        final Uri outputUri = Uri.fromFile(request.outputFile);
        // A request that needs no transcode is a copy of the input.
        if (!request.transcodeRequired) {
            // A copy failure completes the future with its IOException, and a successful copy
            // completes it with the output file's uri.
            try {
                ExportParamsFactory.copy(request.inputFile, request.outputFile);
                result.set(outputUri);
            } catch (IOException e) {
                result.setException(e);
            }
            return result;
        }
        Uri inputUri = Uri.fromFile(request.inputFile);
        // The item is fetched first but is only checked for being a VideoItem later, after the
        // controller and muxer are built.
        MediaItem item = ((LocalMediaCheck) ServiceLocator.get(2, 17658, this.injector)).getMediaItem(inputUri, VisibilityState2.VIDEO);
        SourceVideoInfo sourceInfo;
        try {
            // A metadata read failure fails the future and returns before any pipeline object is
            // created.
            sourceInfo = ((VideoMetadataExtractor) ServiceLocator.get(1, 49159, this.injector)).extract(inputUri);
        } catch (IOException e) {
            result.setException(e);
            return result;
        }
        // A request without a quality config falls back to a new MidQualityConfig.
        MidQualityConfig quality = request.qualityConfig != null ? request.qualityConfig : new MidQualityConfig();
        // The third argument is true only when the request carries renderers.
        TranscodeSettings settings = quality.computeOutput(sourceInfo, request.rotationDegrees, !request.renderers.isEmpty(), request.cropRect, MirrorMode.NONE, null, request.renderers, 0.0F);
        TranscodeConfig config = new TranscodeConfig();
        config.outputFile = request.outputFile;
        config.encoderLevel = settings.getEncoderLevel();
        config.frameRate = settings.frameRate;
        config.keyframeInterval = settings.keyFrameInterval;
        config.width = settings.outputWidth;
        config.height = settings.outputHeight;
        config.flipHorizontal = request.flipHorizontal;
        config.cropX = request.cropX;
        config.cropY = request.cropY;
        // Only a strictly positive gain counts; 0 or a negative gain gives false.
        config.hasGain = request.audioGain > 0.0F;
        // Maps the pipeline's callbacks onto the future. Finishing cancels it without
        // interrupting, success sets the given uri or outputUri when that is null, and an error
        // sets the exception. A SettableFuture keeps only its first completion, so a cancel after
        // a set changes nothing.
        config.listener = new RecorderCallback() {
            @Override
            public void onFinished() {
                result.cancel(false);
            }

            @Override
            public void onSuccess(Uri uri) {
                result.set(uri != null ? uri : outputUri);
            }

            @Override
            public void onError(Throwable error) {
                result.setException(error);
            }
        };
        VideoProcessorFactory factory = (VideoProcessorFactory) ServiceLocator.get(0, 49172, this.injector);
        CameraSessionLogger logger = new CameraSessionLogger("MediaTranscodeService", UUID.randomUUID().toString());
        TraceConfigBundle traceConfig = factory.scheduler.createConfig().createBundle();
        CaptureCoordinatorBase controller = factory.pipelineBuilder.createController(factory.executor, logger, traceConfig, 0, new ErrorForwarder(logger, config));
        List<MediaTrackWrapper> tracks = new ArrayList<>();
        for (MediaTrack track : request.renderers) {
            tracks.add(new MediaTrackWrapper(track));
        }
        controller.setRenderers(tracks);
        // Replaces the listener after the controller exists. The forwarding listener is given the
        // listener above, which still owns the future.
        config.listener = new ForwardingTranscodeListener(controller, logger, config.listener);
        PostCaptureController muxer = new PostCaptureController(factory.appContext, logger, (TempFileCreator2) ServiceLocator.get(3, 27521, this.injector), traceConfig);
        try {
            // A non-video item throws here and is caught below, so it reaches the future through
            // the listener instead of the caller.
            if (!(item instanceof VideoItem)) {
                throw new IllegalArgumentException("Trying to process a non video file");
            }
            factory.transcode(muxer, config, controller, (TranscodePipelineFactory) factory.bufferProvider.A0J(logger), (VideoItem) item);
        } catch (RuntimeException e) {
            config.listener.onError(e);
        }
        // The future may still be pending; the listener's callbacks complete it later.
        return result;
    }
}

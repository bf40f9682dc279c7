/*
 * Prepares a story video ahead of display by turning the model's fields into player params and
 * queuing a WARM_UP play request with the shared player manager. run reads rotation, width,
 * height, URI, video id, buffer size and origin from the model by field index. It builds a data
 * source and params from them, then a VideoSource tagged with the stories surface. That source is
 * wrapped in a VideoPlayRequest and enqueued.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.video.engine.api.VideoDataSource;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.facebook.video.heroplayer.ipc.VideoPlayRequest;
import com.facebook.video.heroplayer.ipc.VideoSource;

import java.util.Collections;

public final class StoryVideoPlayRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.ipc.stories.viewer.util.StoryViewerVideoPlayerUtil$1";
    public final VideoPrefetchScheduler owner;
    /**
     * Typed as Object but cast to PrivacyOptionSource in run, so a model of any other type throws
     * ClassCastException there.
     */
    public final Object model;
    /**
     * Copied into the params' isLooping flag.
     */
    public final boolean autoPlay;
    /**
     * Becomes the params' queueIndex.
     */
    public final int startPosition;

    public StoryVideoPlayRunnable(VideoPrefetchScheduler owner, Object model, boolean autoPlay, int startPosition) {
        this.owner = owner;
        this.model = model;
        this.autoPlay = autoPlay;
        this.startPosition = startPosition;
    }

    @Override
    public final void run() {
        GSTModelShape1S0000000.getStringField((PrivacyOptionSource) this.model, 23);
        Object obj = this.model;
        boolean z = this.autoPlay;
        int i = this.startPosition;
        VideoPlayerParamsBuilder newBuilder = VideoPlayerParams.newBuilder();
        newBuilder.rotation = GSTModelShape1S0000000.A0I((PrivacyOptionSource) obj, 1);
        int width = GSTModelShape1S0000000.A0I((PrivacyOptionSource) obj, 3);
        int height = GSTModelShape1S0000000.A0K((PrivacyOptionSource) obj, 1328950380, 52);
        newBuilder.videoWidth = width;
        newBuilder.videoHeight = height;
        VideoDataSourceBuilder videoDataSourceBuilder = new VideoDataSourceBuilder();
        // The URI comes from a string field of the model parsed by UriParser2, and the video id is
        // read from another field just below.
        videoDataSourceBuilder.uri = UriParser2.parse(GSTModelShape1S0000000.getStringField((PrivacyOptionSource) obj, 81));
        String videoId = GSTModelShape1S0000000.getStringField((PrivacyOptionSource) obj, 86);
        videoDataSourceBuilder.videoId = videoId;
        videoDataSourceBuilder.streamType = 0;
        newBuilder.dataSource = videoDataSourceBuilder.build();
        newBuilder.bufferSize = GSTModelShape1S0000000.A0I((PrivacyOptionSource) obj, 20);
        newBuilder.playerOrigin = GSTModelShape1S0000000.getStringField((PrivacyOptionSource) obj, 23);
        newBuilder.isLooping = z;
        newBuilder.queueIndex = i;
        VideoPlayerParams videoPlayerParams = newBuilder.buildParams();
        VideoDataSource videoDataSource = videoPlayerParams.dataSource;
        // The spherical flag is true only when sphericalParams is set. The surface name is the
        // string form of PlayerSurface.FB_STORIES, and the remaining live, sponsored, warm-up and
        // format flags are taken straight from the built params.
        VideoSource videoSource = VideoSource.create(videoDataSource.uri, videoDataSource.fallbackUri, videoDataSource.videoId, videoPlayerParams.isLiveNow, videoPlayerParams.isLowLatency, videoPlayerParams.isLowLatency, videoPlayerParams.liveLatency, videoPlayerParams.liveLatencyTolerance, videoPlayerParams.videoId, PlayerSurface.FB_STORIES.toString(), null, videoPlayerParams.sphericalParams != null, videoPlayerParams.isSponsoredVideo(), videoPlayerParams.playerWarmupAllowed, Collections.EMPTY_MAP, videoPlayerParams.isBroadcast, videoPlayerParams.isVerticalVideo, videoPlayerParams.isGamingEsportsVideo, videoDataSource.metadata);
        // The contextual settings are created by a factory looked up through the owner's injector,
        // wrapped around the same VideoSource, and the render mode comes from the params.
        VideoPlayRequest videoPlayRequest = new VideoPlayRequest(videoSource, "full_screen", PlaybackMode.WARM_UP, videoPlayerParams.renderMode.mValue, false,
                false, false, true, VisibilityState2.PENDING, 0, false, -1, false,
                ((ContextualSettingFactory) ServiceLocator.getService(1, 33171, this.owner.injector)).create(new VideoSourceContext(videoSource)), videoPlayerParams.overridingWatermarkMsBeforePlayed, videoPlayerParams.overridingWarmupWatermarkMs, false, false, false,
                1.0f, 1, false, false);
        HeroPlayerManager.sharedInstance.enqueue(videoPlayRequest, true, 0.001f);
    }
}

/*
 * Controls a spherical (360-degree) video attachment in the composer. It owns a
 * SphericalVideoAttachmentView, derives SphericalVideoParams from the media's projection metadata
 * and first keyframe, plays the video in the view, and opens the video edit gallery for trimming.
 * bindMedia must run before launchEditing or startEditing, because both read media and
 * sphericalParams; unbind clears both again. launchConfiguration persists between startEditing
 * calls, so later edit sessions reuse earlier gallery settings. The composer host is held weakly
 * and must be alive for bindMedia and hasSlideshowData, and edit results return through
 * editListener.
 */
package app.livingroom;

import androidx.fragment.app.FragmentManager;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.composer.media.ComposerMedia;
import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.media.data.LocalMediaData;
import com.facebook.ipc.media.data.MediaData;
import com.facebook.ipc.videoeditgallery.VideoEditGalleryLaunchConfiguration;
import com.facebook.photos.base.media.VideoItem;
import com.facebook.photos.creativeediting.model.VideoTrimParams;
import com.facebook.photos.editgallery.animations.AnimationParam;
import com.facebook.spherical.video.model.KeyframeParams;
import com.facebook.spherical.video.model.SphericalVideoParams;
import com.facebook.video.creativeediting.model.VideoCreativeEditingData;
import com.facebook.video.engine.api.VideoDataSource;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.facebook.videocodec.base.SphericalMetadata;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;

public final class SphericalVideoAttachmentController implements AttachmentController {
    public ComposerMedia media;
    public final ComposerPerfLogger editSessionLogger;
    private final Runnable thumbnailCallback;
    /**
     * Start position in milliseconds for the next launchEditing call, which resets it to 0 after
     * starting playback.
     */
    public int currentPosition;
    public final InputMethodManager inputMethodManager;
    private final Context context;
    public SphericalVideoParams sphericalParams;
    public final EditMarkerManager markerManager;
    public final AttachmentListener listener;
    /**
     * Receives results from the edit gallery opened in startEditing.
     */
    public final VideoEditCallback editListener = new EditingStateListener(this);
    public final FragmentManager fragmentManager;
    public final VideoEditingAnalyticsLogger editingLogger;
    /**
     * Read once at construction with a default of false; hasSlideshowData returns true only when
     * it is on.
     */
    public final boolean featureEnabled;
    /**
     * Null until the first startEditing; after that it carries the previous session's gallery
     * settings forward.
     */
    public VideoEditGalleryLaunchConfiguration launchConfiguration;
    /**
     * Created lazily on the first startEditing and then reused.
     */
    public EditGalleryLauncher editLauncher;
    private final ProfileThumbnailLoader thumbnailGenerator;
    private final WeakReference weakHost;
    public SphericalVideoAttachmentView view;
    public final String sourceTag;

    public SphericalVideoAttachmentController(InjectorContext injectorContext, GatekeeperStore gatekeeperStore, Context context, ComposerHost2 composerHost, AttachmentListener listener, FragmentManager fragmentManager, String sourceTag) {
        AnalyticsClientModule.A00(injectorContext);
        inputMethodManager = ResourcesProvider.getInputMethodManager(injectorContext);
        editingLogger = new VideoEditingAnalyticsLogger(injectorContext);
        editSessionLogger = ComposerPerfLogger.get(injectorContext);
        markerManager = EditMarkerManager.get(injectorContext);
        thumbnailGenerator = new ProfileThumbnailLoader(injectorContext);

        // The store must actually be an ExperimentConfig3, or this cast throws ClassCastException.
        ExperimentConfig3 config3 = (ExperimentConfig3) gatekeeperStore;
        featureEnabled = config3.getBoolean(281573761744986L, false);
        this.context = context;
        Preconditions.checkNotNull(composerHost);
        weakHost = new WeakReference(composerHost);
        this.listener = listener;
        this.fragmentManager = fragmentManager;
        this.sourceTag = sourceTag;
        view = new SphericalVideoAttachmentView(this.context, null, 0);
        // The view uses this link to hide the soft keyboard through inputMethodManager when a
        // touch starts.
        view.setListener(this);
        thumbnailCallback = new SphericalVideoShowRunnable(this);
    }

    /**
     * Starts playback in the attachment view. It builds a data source for the item's URI and
     * player params that start at currentPosition, use the item's duration, are not muted and do
     * not auto start. These are wrapped in a cover config with ratio 1.0 and the item's URI as the
     * cover image. The media item must be a VideoItem or the cast throws.
     */
    public static void launchEditing(SphericalVideoAttachmentController ctrl) {
        MediaItem mediaItem = ctrl.media.mediaItem;
        // durationMs is narrowed to int for the player params.
        int length = (int) ((VideoItem) mediaItem).durationMs;
        SphericalVideoAttachmentView av = ctrl.view;
        Uri uri = mediaItem.A08();
        VideoCreativeEditingData ved = ctrl.media.mVideoCreativeEditingData;
        int startPosition = ctrl.currentPosition;
        SphericalVideoParams sphericalParams = ctrl.sphericalParams;

        av.videoPlayer.setPlayerOrigin(PlayerOrigin.COMPOSER);
        VideoDataSourceBuilder ds = new VideoDataSourceBuilder();
        ds.uri = uri;
        ds.sourceType = 2;
        VideoDataSource dataSource = ds.build();
        VideoPlayerParamsBuilder pp = VideoPlayerParams.newBuilder();
        pp.dataSource = dataSource;
        pp.startPositionMs = startPosition;
        pp.videoDurationMs = length;
        pp.sphericalParams = sphericalParams;
        pp.isMuted = false;
        pp.autoStart = false;

        CoverPlayerConfigBuilder cc = new CoverPlayerConfigBuilder();
        cc.playerParams = pp.buildParams();
        // Matches the 1.0 ratio the view uses when measuring itself.
        cc.aspectRatio = 1.0;
        cc.putExtra("CoverImageParamsKey", ImageRequest2.fromUri(uri));
        cc.callerContext = SphericalVideoAttachmentView.callerContext;

        // Trim extras are added only when editing data exists and has trim params; otherwise the
        // config carries no trim positions.
        if (ved != null) {
            VideoTrimParams params = ved.A06;

            if (params != null) {
                cc.putExtra("TrimStartPosition", params.A01);
                cc.putExtra("TrimEndPosition", params.A00);
            }
        }

        av.videoPlayer.setParams(cc.build());
        av.videoPlayer.play(PlayReason.BY_PLAYER);
        // Later calls start from 0 unless currentPosition is set again.
        ctrl.currentPosition = 0;
    }

    /**
     * Opens the video edit gallery for the bound media. Missing editing data is replaced with an
     * empty built instance. The first call builds trim-only settings (no crop, no filters, preview
     * shown); later calls copy launchConfiguration. The player's current position is saved into
     * launchConfiguration. A second builder then adds editing data and upload quality for this
     * launch only, so neither is stored in launchConfiguration. Afterwards the inline player is
     * reset and the perf logger is tagged with the media id.
     */
    public void startEditing() {
        VideoCreativeEditingData ved = this.media.mVideoCreativeEditingData;

        if (ved == null)
            ved = new VideoCreativeEditingDataBuilder().build();

        VideoEditGalleryConfigBuilder configBuilder;

        if (launchConfiguration == null) {
            configBuilder = new VideoEditGalleryConfigBuilder();
            ImageCropMode cropMode = ImageCropMode.TRIM;
            if (cropMode != null)
                configBuilder.cropMode = cropMode;
            configBuilder.sphericalVideoParams = sphericalParams;
            configBuilder.sourceTag = sourceTag;
            configBuilder.isTrimEnabled = true;
            configBuilder.isCropEnabled = false;
            configBuilder.allowFilters = false;
            configBuilder.showPreview = true;
        } else {
            configBuilder = new VideoEditGalleryConfigBuilder(launchConfiguration);
        }

        configBuilder.startPositionMs = view.videoPlayer.getCurrentPositionMs();
        this.launchConfiguration = new VideoEditGalleryLaunchConfiguration(configBuilder);

        configBuilder = new VideoEditGalleryConfigBuilder(launchConfiguration);
        configBuilder.videoCreativeEditingData = ved;
        configBuilder.uploadQuality = this.media.mVideoUploadQuality;
        VideoEditGalleryLaunchConfiguration config = new VideoEditGalleryLaunchConfiguration(configBuilder);
        // Logs entry into editing with the item's URI string and upload quality before the gallery
        // opens.
        editingLogger.logEntry(this.media.mediaItem.A08().toString(), VisibilityState2.VIDEO, sourceTag, this.media.mVideoUploadQuality);

        if (editLauncher == null)
            editLauncher = new EditGalleryLauncher(fragmentManager);

        // Starts a performance marker right before the gallery opens.
        markerManager.qpl.markerStart(9175041);
        editLauncher.launch(config, media.mediaItem.A08(), editListener,
                "composer", AnimationParam.A00(view));

        SphericalVideoAttachmentView av = view;
        // While the gallery is open the inline player is reset, so launchEditing must run again to
        // resume inline playback.
        av.videoPlayer.reset();
        av.overlayView = null;
        ComposerPerfLogger perfLogger = editSessionLogger;
        perfLogger.mediaId = media.mediaItem.A0B().mId;
        perfLogger.mark("start_editing");
    }

    public void onAttach() {
    }

    /**
     * Requires a live host and spherical metadata on the item, and either one missing fails a null
     * check. The projection type picks the render mode. When editing data has keyframes, the first
     * keyframe supplies yaw, pitch and roll, with roll truncated to int. Playback starts right
     * away only if the host model reports audience educator enabled. Thumbnail loading starts on
     * every call, with thumbnailCallback passed to the loader.
     */
    public void bindMedia(ComposerMedia composerMedia) {
        Object model = weakHost.get();

        Preconditions.checkNotNull(model);
        ComposerHost2 host = (ComposerHost2) model;
        Preconditions.checkNotNull(composerMedia);
        media = composerMedia;
        SphericalMetadata mData = composerMedia.mediaItem.A0B().mSphericalVideoMetadata;
        Preconditions.checkNotNull(mData);
        RenderMode renderMode = RenderMode.fromString(mData.projectionType);
        VideoCreativeEditingData ved = media.mVideoCreativeEditingData;
        SphericalVideoParamsBuilder paramsBuilder = new SphericalVideoParamsBuilder();
        paramsBuilder.renderMode = renderMode;

        if (ved != null) {
            ImmutableList list = ved.A0B;

            // An empty keyframe list leaves yaw, pitch and roll at the builder's defaults.
            if (!list.isEmpty()) {
                KeyframeParams params = (KeyframeParams) list.get(0);
                paramsBuilder.yaw = params.A02;
                paramsBuilder.pitch = params.A01;
                paramsBuilder.roll = (int) params.A00;
            }
        }

        sphericalParams = new SphericalVideoParams(paramsBuilder);
        if (((AudienceEducatorEnabledCheck) (ComposerModelAccessor) host.getComposerModel()).isAudienceEducatorEnabled()) {
            launchEditing(this);
        }

        ProfileThumbnailLoader loader = thumbnailGenerator;
        loader.load(media, thumbnailCallback);
        ComposerPerfLogger perfLogger = editSessionLogger;
        perfLogger.sourceTag = sourceTag;
        perfLogger.mark("create_thumbnail");
    }

    public View getView() {
        return view;
    }

    public ComposerMedia getMedia() {
        return media;
    }

    public float getScale() {
        return view.getScale();
    }

    /**
     * READY_FOR_EDIT starts playback only when media is bound, and PAUSE_VIDEO pauses with the
     * player-initiated reason; other events are ignored.
     */
    public void setEventListener(ComposerEvent event) {
        if (event == ComposerEvent.READY_FOR_EDIT) {
            if (media != null) {
                launchEditing(this);
            }
        } else if (event == ComposerEvent.PAUSE_VIDEO) {
            SphericalVideoAttachmentView av = view;
            av.pauseVideo(false);
        }
    }

    public void onHide() {
    }

    public void onShow() {
    }

    public ComposerMedia getComposerMedia() {
        return media;
    }

    public void setMedia(ComposerMedia composerMedia) {
        Preconditions.checkNotNull(composerMedia);
        media = composerMedia;
    }

    public void onMediaDataUpdated(MediaData mediaData, boolean updated) {
    }

    /**
     * The same factor sets both scale and alpha on the view.
     */
    public void setScaleAndAlpha(float scale) {
        SphericalVideoAttachmentView av = view;
        av.setScale(scale);
        av.setAlpha(scale);
    }

    /**
     * Returns true only when configuration flag A1U is off, the item is spherical, featureEnabled
     * is on and the item has local media data; composerMedia must be non-null.
     */
    public boolean hasSlideshowData(ComposerMedia composerMedia) {
        Object o = weakHost.get();
        Preconditions.checkNotNull(o);
        ComposerHost2 host2 = (ComposerHost2) o;

        if (!((ComposerModel) (ComposerModelAccessor) host2.getComposerModel()).getConfiguration().A1U) {
            MediaItem mediaItem = composerMedia.mediaItem;

            if (SphericalMediaUtils.isSpherical(mediaItem) && featureEnabled) {
                LocalMediaData mediaData = mediaItem.A00;

                if (mediaData != null)
                    return true;
            }
        }

        return false;
    }

    /**
     * Besides clearing media and orientation, this detaches the view from the controller, so
     * touches stop hiding the keyboard until setListener is called again.
     */
    public void unbind() {
        media = null;
        sphericalParams = null;
        SphericalVideoAttachmentView av = view;
        av.controller = null;
        av.videoPlayer.reset();
        av.overlayView = null;

        View view = av.overlayView;
        if (view != null)
            view.setVisibility(View.GONE);
    }

    /**
     * Pauses only a view that isShown reports as visible, which needs it and every ancestor to be
     * visible and attached.
     */
    public void onRecycle() {
        SphericalVideoAttachmentView av = view;

        if (av.isShown())
            av.pauseVideo(false);
    }
}

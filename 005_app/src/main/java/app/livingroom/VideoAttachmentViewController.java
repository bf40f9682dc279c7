/*
 * Shows a composer media item as a muted video in a TranscodedGifVideoAttachmentView that is
 * created once in the constructor. bindMedia sets the view's aspect ratio from the item and builds
 * a data source and player params for the item's URI. It adds the thumbnail as the cover image
 * when a request can be made, then starts playback. unbind resets the player and the ratio. The
 * composer host is held weakly and is read only by hasSlideshowData.
 */
package app.livingroom;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.facebook.composer.media.ComposerMedia;
import com.facebook.ipc.media.data.MediaData;
import com.facebook.photos.base.media.VideoItem;
import com.facebook.video.engine.api.VideoDataSource;
import com.facebook.video.engine.api.VideoPlayerParams;

import java.lang.ref.WeakReference;

public final class VideoAttachmentViewController implements AttachmentController {
    private final Context context;
    private TranscodedGifVideoAttachmentView videoView;
    private ComposerMedia media;
    private final WeakReference weakHost;

    public VideoAttachmentViewController(Context context, ComposerHost2 composerHost) {
        this.context = context;
        Preconditions2.checkNotNull(composerHost);
        weakHost = new WeakReference(composerHost);
        videoView = new TranscodedGifVideoAttachmentView(this.context, null, 0);
    }

    public View getView() {
        return videoView;
    }

    public ComposerMedia getMedia() {
        return media;
    }

    /**
     * The same factor sets both scale and alpha on the view.
     */
    public void setScaleAndAlpha(float scale) {
        videoView.setScale(scale);
        videoView.setAlpha(scale);
    }

    public void setMedia(ComposerMedia composerMedia) {
        Preconditions2.checkNotNull(composerMedia);
        media = composerMedia;
    }

    public void setEventListener(ComposerEvent event) {
    }

    public void bindMedia(ComposerMedia composerMedia) {
        Preconditions2.checkNotNull(composerMedia);
        media = composerMedia;
        videoView.mAspectRatio = AspectRatioUtil.getAspectRatio(composerMedia.mediaItem);
        TranscodedGifVideoAttachmentView av = videoView;
        Uri videoUri = composerMedia.mediaItem.A08();
        // The item must be a VideoItem here, because the thumbnail URI is read from VideoItem.
        Uri thumbnailUri = ((VideoItem) composerMedia.mediaItem).A0H();
        VideoDataSourceBuilder ds = new VideoDataSourceBuilder();
        ds.uri = videoUri;
        ds.sourceType = 0;
        VideoDataSource dataSource = ds.build();
        VideoPlayerParamsBuilder pp = new VideoPlayerParamsBuilder();
        pp.dataSource = dataSource;
        pp.isMuted = true;
        VideoPlayerParams playerParams = pp.buildParams();

        CoverPlayerConfigBuilder cc = new CoverPlayerConfigBuilder();
        cc.playerParams = playerParams;
        // Uses the ratio just stored on the view, so the player config and the view agree.
        cc.aspectRatio = av.mAspectRatio;
        ImageRequest2 ir2 = ImageRequest2.fromUri(thumbnailUri);
        // The cover image extra is left out when fromUri returns null.
        if (ir2 != null) {
            cc.putExtra("CoverImageParamsKey", ir2);
        }
        cc.callerContext = TranscodedGifVideoAttachmentView.CALLER_CONTEXT;
        RichVideoPlayerParams richParams = cc.build();
        av.mVideoView.setParams(richParams);
        av.mVideoView.play(PlayReason.BY_PLAYER);
    }

    public void onAttach() {
    }

    public void unbind() {
        media = null;
        TranscodedGifVideoAttachmentView av = videoView;
        av.mVideoView.reset();
        // Setting the ratio to 0 undoes the value set in bindMedia.
        av.mAspectRatio = 0.0F;
    }

    public void onRecycle() {
    }

    public float getScale() {
        return videoView.mScale;
    }

    public void onHide() {
    }

    public void onShow() {
    }

    public void onMediaDataUpdated(MediaData mediaData, boolean updated) {
    }

    /**
     * Returns true only when configuration flag A1U is on, the model has exactly one attachment
     * and the given non-null item is a video; every other case returns false.
     */
    public boolean hasSlideshowData(ComposerMedia composerMedia) {
        Object model = weakHost.get();
        Preconditions2.checkNotNull(model);
        ComposerHost2 host = (ComposerHost2) model;

        if (((ComposerModel) (ComposerModelAccessor) host.getComposerModel()).getConfiguration().A1U
                && ((ComposerModelAccessor) host.getComposerModel()).getAttachments() != null
                && ((ComposerModelAccessor) host.getComposerModel()).getAttachments().size() == 1
                && composerMedia != null) {
            boolean isVideo = MediaItemTypeChecks.isVideo(composerMedia.mediaItem);
            if (isVideo) {
                return true;
            }
        }

        return false;
    }

}

/*
 * Handles taps on thumbnails in the private gallery grid built by PandoraPrivateGalleryComponent.
 * Each tap with a MediaState payload first logs a select_media event with the thumbnail id, URI
 * and media kind, then acts on the upload state. In-progress items are played through the video
 * player from a MediaItem. UPLOAD_FAILED shows the failed-upload sheet, and DELETE_FAILED builds a
 * new failed-delete sheet with the deletion listener. Any other state with a media id launches the
 * media gallery viewer on a fetcher that loads that id from the private gallery query. Items in
 * those other states with no media id do nothing after logging.
 */
package app.livingroom;

import android.content.Context;
import android.net.Uri;

import com.facebook.analytics.structuredlogger.base.StructuredLogEvent;
import com.facebook.audience.stories.components.model.Thumbnail;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.ipc.media.MediaItem;
import com.facebook.photos.mediafetcher.interfaces.MediaFetcherConstructionRule;
import com.facebook.photos.mediafetcher.query.PrivateGalleryMediaQueryProvider;
import com.facebook.photos.mediafetcher.query.param.IdQueryParam;

public final class PrivateGalleryThumbnailClickListener implements ThumbnailClickListener {
    public final Context context;
    public final FailedUploadSheet failedUploadSheet;
    public final GalleryContext galleryContext;
    public final MediaGalleryLauncher mediaGalleryLauncher;
    public final APAProviderShape0S0000000 serviceProvider;
    public final VideoPlayerController videoPlayerController;
    public final DeletionListener deletionListener;

    public PrivateGalleryThumbnailClickListener(
            GalleryContext galleryContext,
            Context context,
            MediaGalleryLauncher mediaGalleryLauncher, VideoPlayerController videoPlayerController,
            FailedUploadSheet failedUploadSheet, APAProviderShape0S0000000 provider, DeletionListener deletionListener) {
        this.galleryContext = galleryContext;
        this.context = context;
        this.mediaGalleryLauncher = mediaGalleryLauncher;
        this.videoPlayerController = videoPlayerController;
        this.failedUploadSheet = failedUploadSheet;
        this.serviceProvider = provider;
        this.deletionListener = deletionListener;
    }

    @Override
    public void onThumbnailClick(Thumbnail thumbnail, Object obj) {
        if (obj instanceof MediaState) {
            MediaState mediaState = (MediaState) obj;
            AnalyticsLogger logger = (AnalyticsLogger) ServiceLocator.getService(
                    0, 17031, this.galleryContext.injector);
            Thumbnail thumb = mediaState.getThumbnail();
            // The event is logged before the state checks, so every tap is recorded, including
            // taps that do nothing else.
            StructuredLogEvent event = new StructuredLogEvent(logger.newEvent("select_media"), 0);
            event.withString(thumb.id, 230);
            Uri uri = thumb.uri;
            // The URI's hash and string are added together, and only when the thumbnail has a URI.
            if (uri != null) {
                event.withInteger(uri.hashCode(), 39);
                event.withString(uri.toString(), 229);
            }
            // mediaType 0 is logged as photo and any other value as video.
            event.withString(thumb.mediaType == 0 ? "photo" : "video", 232);
            ((AnalyticsEventBuilder) event).log();
            Context context = this.context;
            MediaGalleryLauncher launcher = this.mediaGalleryLauncher;
            String mediaId = mediaState.mediaId;
            VideoPlayerController player = this.videoPlayerController;
            FailedUploadSheet uploadSheet = this.failedUploadSheet;
            APAProviderShape0S0000000 provider = this.serviceProvider;
            DeletionListener deletionListener = this.deletionListener;
            MediaUploadState state = mediaState.getUploadState();
            // Checked first, so in-progress items never reach the viewer launch below even when
            // they have a media id.
            if (state == MediaUploadState.UPLOADING || state == MediaUploadState.UPLOADED_BUT_PENDING_FOR_SERVER) {
                MediaItem item = PrivateGalleryMediaItemFactory.createMediaItem(mediaState.getThumbnail(), InspirationMode.PRIVATE_GALLERY, "REMOTE", "PRIVATE_GALLERY");
                player.play(item);
                return;
            }

            if (state == MediaUploadState.UPLOAD_FAILED) {
                uploadSheet.show(mediaState);
            } else if (state == MediaUploadState.DELETE_FAILED) {
                try {
                    // A fresh sheet is built on each tap here, unlike the cached one in
                    // PrivateGalleryStateHandler.
                    FailedDeleteSheet sheet = new FailedDeleteSheet(provider, deletionListener);
                    sheet.show(mediaState);
                } catch (Throwable th) {
                    throw th;
                }
            } else if (mediaId != null) {
                Class<PrivateGalleryMediaQueryProvider> providerClass = PrivateGalleryMediaQueryProvider.class;
                IdQueryParam param = new IdQueryParam(mediaId);
                MediaFetcherConstructionRule rule = new MediaFetcherConstructionRule(providerClass, param);
                FlyoutRequestBuilder requestBuilder = new MediaFetcherBuilderImpl(rule);
                // The fetcher is keyed by mediaState.mediaId, while the starting item is set from
                // the thumbnail id.
                requestBuilder.setId(mediaState.getThumbnail().id);
                requestBuilder.setEntryPoint(FeedEntryPoint.PRIVATE_GALLERY);
                launcher.launch(context, requestBuilder.build(), null);
            }
        }
    }
}

/*
 * Handles the response to a document prefetch started by ArticlePrefetchManager. On success it
 * records the document id and reports the text part finished. Unless the connection is poor, it
 * then prepares the attachment's elements. When attachment prefetching is enabled it warms video
 * or photo media and an extra image URL, and stores handles on the PrefetchHandle so cancel can
 * act on them. Each photo prefetch raises the shared PendingCounter and subscribes an
 * ImageFetchCallback that lowers it again. On a service failure it clears the key's mark in the
 * manager's timed cache.
 */
package app.livingroom;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.connectionstatus.FbDataConnectionManager;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.graphql.enums.GraphQLDocumentElementType;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

import java.util.Set;

public final class AttachmentPrefetchCallback extends ServiceFailureHandler {
    public final ArticlePrefetchManager manager;
    public final String cacheKey;
    public final String docId;
    /**
     * Taken from the caller's cacheable flag. When it is false, handling stops after element
     * preparation.
     */
    public final boolean prefetchAttachments;
    public final CallerContext callerContext;
    public final PrefetchHandle handle;
    public final PendingCounter counter;

    public AttachmentPrefetchCallback(ArticlePrefetchManager manager, String cacheKey, String docId, boolean prefetchAttachments, CallerContext callerContext, PrefetchHandle handle, PendingCounter counter) {
        this.manager = manager;
        this.cacheKey = cacheKey;
        this.docId = docId;
        this.prefetchAttachments = prefetchAttachments;
        this.callerContext = callerContext;
        this.handle = handle;
        this.counter = counter;
    }

    public final void onSuccess(Object o) {
        GraphQLResult graphQLResult = (GraphQLResult) o;
        // An empty result or value ends handling before any cache or listener is touched.
        if (graphQLResult == null) {
            return;
        }
        Object object = ((ReactionDataResult) (Object) graphQLResult).value;
        if (object == null) {
            return;
        }
        // Only the first successful fetch for a key records its document id; later fetches leave
        // it as it is.
        if (this.manager.sizeBoundedCache.get(this.cacheKey) == null) {
            this.manager.sizeBoundedCache.put(this.cacheKey, this.docId);
        }
        ArticlePrefetchManager manager = this.manager;
        GSTModelShape1S0000000 attachment = ((GSTModelShape1S0000000) object).A8R(673);
        String cacheKey = this.cacheKey;
        boolean prefetchAttachments = this.prefetchAttachments;
        CallerContext callerContext = this.callerContext;
        PrefetchHandle handle = this.handle;
        PendingCounter counter = this.counter;
        // Without the attachment node nothing more happens, including the finished event.
        if (attachment == null) {
            return;
        }
        AttachmentListeners attachmentListeners = (AttachmentListeners) ServiceLocator.getService(4, 33544, manager.serviceProvider);
        // Matches the increment and start event made in prefetchDocument.
        if (cacheKey != null) {
            synchronized (counter) {
                counter.activeCount--;
            }
            for (AdFeedHoldoutRecorder listener : (Set<AdFeedHoldoutRecorder>) attachmentListeners.listeners) {
                AdFeedHoldoutRecorder.notifyPrefetchFinished(listener, cacheKey, "ATTACHMENT_TEXT", 1);
            }
        }
        // Media is only prefetched on a connection that is not poor
        if (((FbDataConnectionManager) ServiceLocator.getService(2, 27483, manager.serviceProvider)).A08() == ConnectionQuality.POOR) {
            return;
        }
        // Element preparation runs whether or not attachment media prefetching is enabled.
        GSTModelShape1S0000000 attachmentModel = attachment.A8R(346);
        if (attachmentModel != null) {
            ElementHelper elementHelper = (ElementHelper) ServiceLocator.getService(0, 33642, manager.serviceProvider);
            ImmutableList elements = attachmentModel.A8g(69);
            if (!ListUtils.isEmpty(elements)) {
                ElementHelper.prepareElements(elementHelper, elements, new ElementIdCollector(attachmentModel).collect(), false, false, false, null);
            }
        }
        // Returning here also skips the extra image prefetch at the end of the method.
        if (!prefetchAttachments) {
            return;
        }
        GSTModelShape1S0000000 media = attachment.A8R(265);
        if (media != null) {
            boolean hasVideo = false;
            // A video counts only when it has a preview URL. Otherwise a VIDEO element falls to
            // the PHOTO check, which it cannot match, so nothing is prefetched.
            if (media.A4m() == GraphQLDocumentElementType.VIDEO) {
                Object video = GSTModelShape1S0000000.A28(media);
                if (video != null && GSTModelShape1S0000000.A3O((PrivacyOptionSource) video, 84) != null) {
                    hasVideo = true;
                }
            }
            if (hasVideo) {
                UrlPrefetcher prefetcher = (UrlPrefetcher) ServiceLocator.getService(1, 33152, manager.serviceProvider);
                Object video = GSTModelShape1S0000000.A28(media);
                if (video != null) {
                    String previewVideoUrl = GSTModelShape1S0000000.A3O((PrivacyOptionSource) video, 84);
                    String videoUrl = GSTModelShape1S0000000.A3O((PrivacyOptionSource) video, 49);
                    prefetcher.prefetchVideo(previewVideoUrl, videoUrl);
                }
                // Kept so that PrefetchHandle.cancel can act on the video's URLs.
                handle.document = media;
            } else if (media.A4m() == GraphQLDocumentElementType.PHOTO) {
                Object photo = media.A8h(145);
                // mode is fixed to MODE_DEFAULT, so the branches below depend only on how that
                // constant compares with MODE_NONE and MODE_ALT.
                Integer mode = VisibilityState2.MODE_DEFAULT;
                String url = null;
                if (mode != VisibilityState2.MODE_NONE) {
                    Object mediaInfo = GSTModelShape1S0000000.A2Y(media, -827254687, -67003423, 145, 1172452258);
                    if (mediaInfo != null) {
                        int sizeIndex;
                        if (mode == VisibilityState2.MODE_ALT) {
                            sizeIndex = 6;
                        } else {
                            sizeIndex = 7;
                        }
                        Object image = GSTModelShape1S0000000.A2O((PrivacyOptionSource) mediaInfo, sizeIndex);
                        if (image != null) {
                            url = GSTModelShape1S0000000.A3G((PrivacyOptionSource) image);
                        }
                    }
                }
                // The photo field is only checked for presence; the URL comes from the media info.
                if (photo != null && url != null) {
                    DataSource2 prefetchResult = ((UrlPrefetcher) ServiceLocator.getService(1, 33152, manager.serviceProvider)).prefetchUrl(url, callerContext);
                    // The start is counted only when a data source came back. The
                    // ImageFetchCallback that decrements the counter is subscribed under the same
                    // condition, so the two stay paired.
                    if (prefetchResult != null) {
                        ((AttachmentListeners) ServiceLocator.getService(4, 33544, manager.serviceProvider)).notifyPhotoAttachment(cacheKey, url, counter);
                    }
                    AttachmentListeners photoListeners = (AttachmentListeners) ServiceLocator.getService(4, 33544, manager.serviceProvider);
                    // Stored so that cancel can close the image fetch in flight; it is null when
                    // none started.
                    handle.pendingFuture = prefetchResult;
                    if (prefetchResult != null) {
                        ImageFetchCallback callback = new ImageFetchCallback(url, photoListeners, counter);
                        // DirectExecutor runs the callback on whichever thread delivers the
                        // result.
                        prefetchResult.subscribe(callback, DirectExecutor.INSTANCE);
                    }
                }
            }
        }
        // The extra image URL is prefetched apart from the media branch, with its own start count
        // and its own callback.
        if (attachmentModel != null) {
            Object imageData = attachmentModel.A8h(84);
            if (imageData != null) {
                String imageUrl = GSTModelShape1S0000000.A3O((PrivacyOptionSource) imageData, 115);
                if (!StringUtil.isNullOrEmpty(imageUrl)) {
                    DataSource2 imagePrefetchResult = ((UrlPrefetcher) ServiceLocator.getService(1, 33152, manager.serviceProvider)).prefetchUrl(imageUrl, callerContext);
                    ((AttachmentListeners) ServiceLocator.getService(4, 33544, manager.serviceProvider)).notifyPhotoAttachment(cacheKey, imageUrl, counter);
                    ImageFetchCallback imageFetchCallback = new ImageFetchCallback(imageUrl, (AttachmentListeners) ServiceLocator.getService(4, 33544, manager.serviceProvider), counter);
                    imagePrefetchResult.subscribe(imageFetchCallback, DirectExecutor.INSTANCE);
                }
            }
        }
    }

    public final void onServiceException(ServiceException e) {
        // Clearing the mark lets the next prefetchDocument for this key try again instead of
        // returning a no-op.
        this.manager.timedCache.remove(this.cacheKey);
    }
}

/*
 * Reacts to a private-gallery deletion. It builds local media data from the item's media node,
 * publishes an optimistic model in the DELETING state to the media state store, and dispatches a
 * MediaDeletedEvent carrying the server id.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShapeMerged;
import com.facebook.inspiration.privategallery.optimistic.model.PrivateGalleryOptimisticModel;
import com.facebook.ipc.media.data.LocalMediaData;
import com.facebook.ipc.media.data.MimeType;

public final class PrivateGalleryDeleteCallback implements DeletionListener {
  public final String mediaSubtitle;
  public final String mediaTitle;
  public final HasStoryFields mediaItem;
  public final PrivateGalleryMenuHolder menuHolder;

  public PrivateGalleryDeleteCallback(PrivateGalleryMenuHolder menuHolder, HasStoryFields mediaItem, String mediaTitle, String mediaSubtitle) {
    this.menuHolder = menuHolder;
    this.mediaItem = mediaItem;
    this.mediaTitle = mediaTitle;
    this.mediaSubtitle = mediaSubtitle;
  }

  @Override
  public void onDeleting(String serverId) {
	  
    LocalMediaData localMediaData;
    PrivateGalleryMenuHolder holder = this.menuHolder;
    HasStoryFields item = this.mediaItem;
    boolean isVideo = item.isVideo();
    Object mediaNode = item.getMediaNode();
    // Without a media node there is no local media data, so only the deleted event below is
    // dispatched.
    if (mediaNode == null) {
      localMediaData = null;
    } else {
      int height = GSTModelShapeMerged.getHeight((PrivacyOptionSource) mediaNode);
      MediaItemBuilder itemBuilder = new MediaItemBuilder();
      PhotoBuilder photoBuilder = new PhotoBuilder();
      PhotoBuilder builder = photoBuilder;
      builder.setMediaType(isVideo ? MediaType.Video : MediaType.Photo);
      builder.setMimeType(isVideo ? MimeType.VIDEO : MimeType.IMAGE);
      builder.setId(item.getId());
      // Videos use the item's video URI; photos use the image URI of the media node.
      builder.setUri(UriParser2.parse(isVideo ? item.getVideoUri() : GSTModelShapeMerged.getImageUri((PrivacyOptionSource) mediaNode)));
      // Width over height, or 0 when the height is 0; for example, 1080 by 1920 gives 0.5625.
      float ratio = height == 0 ? 0.0f : ((float) GSTModelShapeMerged.getWidth((PrivacyOptionSource) mediaNode)) / height;
      builder.aspectRatio = ratio;
      itemBuilder.setMediaData(builder.build());
      localMediaData = itemBuilder.build();
    }
    if (localMediaData != null) {
      MediaStateStore store = (MediaStateStore) ServiceLocator.getService(1, 17586, holder.injectorProvider);
      OptimisticModelBuilder builder2 = new OptimisticModelBuilder();
      builder2.mediaData = localMediaData;
      builder2.serverPayload = serverId;
      builder2.setOptimisticState(MediaUploadState.DELETING);
      // serverId must be a decimal long, or Long.parseLong throws NumberFormatException; by then
      // the optimistic model has already been published.
      MediaStateStore.publishModel(store, new PrivateGalleryOptimisticModel(builder2));
    }
    ((EventBus) ServiceLocator.getService(2, 25708, holder.injectorProvider)).dispatch(new MediaDeletedEvent(Long.parseLong(serverId)));
  }
}

/*
 * Logs composer analytics events about media attachments for one session. The constructor keeps
 * only a weak reference to the model holder and reads the session id once. Each logging call then
 * re-reads the model and throws if the holder has been collected. logMediaChanges compares a new
 * media list with the current attachments and logs one of two events, while logMediaFlags logs
 * events for requested media kinds the attachments lack.
 */
package app.livingroom;

import com.google.common.collect.ImmutableSet;

import com.facebook.composer.media.ComposerMedia;
import com.facebook.ipc.media.MediaItem;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;
import java.util.Iterator;

/**
 * Logs analytics events when the media attached to a composer changes.
 */
public final class ComposerMediaNotifier {
  /**
   * Weak so this notifier does not keep the composer alive; calls after the holder is collected
   * fail at the null check.
   */
  private final WeakReference<ComposerModelHolder> modelRef;
  public final ComposerLogger2 logger;
  public final String sessionId;

  public ComposerMediaNotifier(ComposerModelHolder model, ComposerLogger2 logger) {
    Preconditions.checkNotNull(model);
    this.modelRef = new WeakReference<>(model);
    this.logger = logger;
    AttachmentListSupplier mediaSupplier = (AttachmentListSupplier) model.getComposerModel();
    // The session id is captured here and reused for every event, even if the model's session id
    // changes later.
    this.sessionId = ((SessionIdProvider2) mediaSupplier).getSessionId();
  }

  public void logMediaChanges(ImmutableList<MediaItem> mediaItems) {
    ImmutableList.Builder addedBuilder = ImmutableList.builder();
    ImmutableList.Builder removedBuilder = ImmutableList.builder();
    ComposerModelHolder model = modelRef.get();
    Preconditions.checkNotNull(model);
    ImmutableList existingMedia = ((AttachmentListSupplier) model.getComposerModel()).getAttachments();
    ImmutableSet.Builder existingMediaItems = ImmutableSet.builder();
    Iterator existingIterator = existingMedia.iterator();
    while (existingIterator.hasNext()) {
      existingMediaItems.add(((ComposerMedia) existingIterator.next()).mediaItem);
    }

    ImmutableSet existingMediaSet = existingMediaItems.build();
    ImmutableSet newMediaSet = ImmutableSet.copyOf(mediaItems);

    // Set differences yield the ids of added and removed items. For example, existing {A, B} and
    // new {B, C} give added [C] and removed [A]. Duplicates in either list collapse in the sets.
    Iterator addedIterator = SetOperations.difference(newMediaSet, existingMediaSet).iterator();
    while (addedIterator.hasNext()) {
      addedBuilder.add(((MediaItem) addedIterator.next()).getMediaData().mId);
    }
    Iterator removedIterator = SetOperations.difference(existingMediaSet, newMediaSet).iterator();
    while (removedIterator.hasNext()) {
      removedBuilder.add(((MediaItem) removedIterator.next()).getMediaData().mId);
    }

    ImmutableList mediaIdsAdded = addedBuilder.build();
    ImmutableList mediaIdsRemoved = removedBuilder.build();

    boolean hasVideo = false;
    if (mediaItems != null) {
      Iterator itemIterator = ((ImmutableList) mediaItems).iterator();
      while (itemIterator.hasNext()) {
        if (((MediaItem) itemIterator.next()).getMediaData().mType == MediaType.VIDEO) {
          hasVideo = true;
          break;
        }
      }
    }

    if (mediaIdsAdded.isEmpty()) {
      mediaIdsRemoved.isEmpty();
    }
    // If any new item is a video, event 12 is logged. Otherwise a non-empty list logs event 16 and
    // an empty list logs nothing. For example, [photo, video] logs 12, [photo] logs 16 and [] logs
    // nothing.
    if (hasVideo) {
      logger.logEvent(12, sessionId);
    } else {
      if (mediaItems.isEmpty()) {
        return;
      }
      logger.logEvent(16, sessionId);
    }
  }

  /**
   * includeAlbums tests the attachments for photos and includePhotos tests them for videos; both
   * events can fire in one call.
   */
  public void logMediaFlags(boolean includeAlbums, boolean includePhotos) {
    ComposerModelHolder model = modelRef.get();
    Preconditions.checkNotNull(model);
    if (includeAlbums && !AttachmentUtils.hasPhotos(((AttachmentListSupplier) model.getComposerModel()).getAttachments())) {
      logger.logEvent(19, sessionId);
    }
    if (includePhotos && !AttachmentUtils.hasVideos(((AttachmentListSupplier) model.getComposerModel()).getAttachments())) {
      logger.logEvent(15, sessionId);
    }
  }
}

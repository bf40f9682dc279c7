/*
 * Callbacks for the composer's media: cancel, per-item changes by position and edit mode, face
 * tags, slideshow taps, selection, edit requests, a pending-media query and whole-list updates
 * with visibility and animation flags.
 */
package app.livingroom;

import com.facebook.composer.media.ComposerMedia;
import com.facebook.ipc.media.MediaItem;
import com.facebook.photos.base.tagging.FaceBox;
import com.google.common.collect.ImmutableList;

public interface MediaAttachmentListener {

  void onCancel();

  void onItemChanged(int position, MultimediaEditMode mode);

  void onFaceTagged(MediaItem item, FaceBox box);

  void onSlideshowTapped();

  void onMediaSelected(ComposerMedia media);

  boolean hasPendingMedia();

  void onEditRequested();

  void onMediaListChanged(ImmutableList mediaList, boolean showAttachments, boolean showSlideshow, boolean animate);
}

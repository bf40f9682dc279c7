/*
 * Builds the ComposerMedia that replaces an attachment after the inspiration editor returns.
 * buildEditedMedia merges three inputs: the new media from the editor when present, otherwise the
 * previous attachment, for the media item, video editing data and logging info; the result model
 * for the inspiration model and the first edited item's editing data; and the previous attachment
 * for media state and caption. getEditedMediaList applies this to a single-item result read from
 * an Intent, using the Intent's media as the previous attachment.
 */
package app.livingroom;

import android.content.Intent;

import com.facebook.composer.media.ComposerMedia;
import com.facebook.ipc.inspiration.config.InspirationResultModel;
import com.facebook.ipc.inspiration.model.InspirationEditingData;
import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.media.data.LocalMediaData;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public final class InspirationEditedMediaBuilder {
   /**
    * Any field the editor did not supply is taken from inspirationAlteredMedia, so a null newMedia
    * keeps the old media item, video editing data and logging info.
    */
   public static final ComposerMedia buildEditedMedia(InspirationResultModel resultModel, ComposerMedia inspirationAlteredMedia, ComposerMedia newMedia) {
      MediaItem editedMediaItem;
      if (newMedia != null) {
         editedMediaItem = newMedia.mMediaItem;
      } else {
         editedMediaItem = inspirationAlteredMedia.mMediaItem;
      }
      ComposerMediaBuilder mediaBuilder = ComposerMediaBuilder.of(editedMediaItem);
      Preconditions.checkNotNull(editedMediaItem);
      mediaBuilder.mediaItem = editedMediaItem;
      if (newMedia != null) {
         mediaBuilder.videoCreativeEditingData = newMedia.mVideoCreativeEditingData;
         mediaBuilder.inspirationLoggingInfo = newMedia.mInspirationLoggingInfo;
      } else {
         mediaBuilder.videoCreativeEditingData = inspirationAlteredMedia.mVideoCreativeEditingData;
         mediaBuilder.inspirationLoggingInfo = inspirationAlteredMedia.mInspirationLoggingInfo;
      }
      // The unedited base media is taken from the old item's editing data when present, otherwise
      // from its own media item.
      LocalMediaData oldBaseMediaData = inspirationAlteredMedia.mInspirationEditingData != null ? inspirationAlteredMedia.mInspirationEditingData.localMediaData : ((MediaItem)inspirationAlteredMedia.mMediaItem).A00;
      InspirationEditingDataBuilder editingDataBuilder;
      ImmutableList editedMedia = resultModel.A02;
      // Editing data from the first edited item is copied whole when it exists; otherwise fresh
      // editing data points at the old base media.
      if (((ComposerMedia)ListUtil.getFirst(editedMedia)).mInspirationEditingData != null) {
         editingDataBuilder = InspirationEditingData.toBuilder(((ComposerMedia)ListUtil.getFirst(editedMedia)).mInspirationEditingData);
      } else {
         editingDataBuilder = InspirationEditingData.newBuilder();
         editingDataBuilder.localMediaData = oldBaseMediaData;
      }
      editingDataBuilder.modelWithSource = resultModel.modelWithSource;
      String overlayText = null;
      // Overlay text comes only from newMedia, so a call with null newMedia clears it.
      if (newMedia != null && newMedia.mInspirationEditingData != null) {
         overlayText = newMedia.mInspirationEditingData.overlayText;
      }
      editingDataBuilder.overlayText = overlayText;
      // The edited image URI comes from the first edited item's video editing data when the old
      // item is editable, or is camera-captured and replaced by editable new media; otherwise it
      // falls back to the new media's URI, and else stays as copied.
      if ((ComposerMediaUtil.isEditable(inspirationAlteredMedia) || (ComposerMediaUtil.isCameraCaptured(inspirationAlteredMedia) && newMedia != null && ComposerMediaUtil.isEditable(newMedia)))
            && ((ComposerMedia)ListUtil.getFirst(editedMedia)).mVideoCreativeEditingData != null) {
         editingDataBuilder.editedImageUri = ((ComposerMedia)ListUtil.getFirst(editedMedia)).mVideoCreativeEditingData.A0E;
      } else if (newMedia != null && newMedia.mMediaItem != null) {
         editingDataBuilder.editedImageUri = newMedia.mMediaItem.A08().toString();
      }
      mediaBuilder.inspirationEditingData = editingDataBuilder.build();
      // Media state and caption always come from the previous attachment, never from the editor
      // output.
      mediaBuilder.inspirationMediaState = inspirationAlteredMedia.mInspirationMediaState;
      mediaBuilder.caption = inspirationAlteredMedia.mCaption;
      return mediaBuilder.build();
   }

   public static final InspirationEditedMediaBuilder create() {
      return new InspirationEditedMediaBuilder();
   }

   /**
    * Rebuilds the list only when the result holds exactly one item: editable media goes through
    * buildEditedMedia with no new media, other media is returned unchanged. Lists of zero or
    * several items are returned as the result model holds them.
    */
   public final ImmutableList getEditedMediaList(Intent data) {
      InspirationResultModel resultModel = (InspirationResultModel)data.getExtras().getParcelable("extra_result_model");
      ImmutableList.Builder editedMediaList = ImmutableList.builder();
      ImmutableList editedMedia = resultModel.A02;
      if (editedMedia.size() == 1) {
         ComposerMedia oldMedia = (ComposerMedia)ListUtil.getFirst(MediaIntentExtractor.extractMedia(data));
         if (ComposerMediaUtil.isEditable(oldMedia)) {
            editedMediaList.add(buildEditedMedia(resultModel, oldMedia, null));
         } else {
            editedMediaList.add(oldMedia);
         }
         editedMedia = editedMediaList.build();
      }
      return editedMedia;
   }
}

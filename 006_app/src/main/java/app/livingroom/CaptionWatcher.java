/*
 * Sends caption edits from an AttachmentFrameLayout's caption field back into the tray's media
 * list. After each change it finds the frame's media in the tray's attachedMedia, rebuilds it with
 * the new caption while keeping its creative editing data, and hands the result to
 * AttachmentListener.replaceMedia at the same index.
 */
package app.livingroom;

import android.text.Editable;
import android.text.TextWatcher;

import com.facebook.composer.media.ComposerMedia;

public final class CaptionWatcher implements TextWatcher {
   public final AttachmentFrameLayout owner;

   public CaptionWatcher(AttachmentFrameLayout owner) {
      this.owner = owner;
   }

   @Override
   public void afterTextChanged(Editable s) {
      AttachmentFrameLayout fr = this.owner;
      AttachmentListener controller = owner.controller;
      ComposerMedia media = owner.composerMedia;

      String caption = fr.captionEditText.getText().toString();
      int idx = controller.owner.attachedMedia.indexOf(media);
      // Media that is no longer in the tray's list is skipped, so its edits are dropped.
      if (idx != -1) {
         ComposerMediaBuilder builder = ComposerMediaBuilder.of(media);
         builder.caption = StoryFeedbackHelper.createText(caption);
         builder.creativeEditingData = media.mCreativeEditingData;
         ComposerMedia update = builder.build();
         if (update != null) {
            AttachmentListener.replaceMedia(controller, idx, update);
         }
      }
   }

   @Override
   public void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(CharSequence s, int start, int before, int count) {
   }
}

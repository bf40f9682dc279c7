package app.livingroom;

import android.content.Intent;

import com.facebook.composer.media.ComposerMedia;
import com.facebook.photos.base.media.PhotoItem;
import com.google.common.collect.ImmutableList;

/**
 * Reads what the tagging and editing screens give back: the attachments with each returned photo
 * in place of the one it came from, and the returned photos themselves.
 */
public final class ResultExtractor {
    /** Null unless the screen finished with RESULT_OK and gave back media items. */
    public static ComposerListPair extractResult(int resultCode, Intent data, ImmutableList attachments) {
        ImmutableList items = IntentMediaExtractor.extractMedia(data);
        if (resultCode != -1 || items.isEmpty()) {
            return null;
        }
        ImmutableList.Builder photos = ImmutableList.builder();
        for (Object item : items) {
            if (item instanceof PhotoItem) {
                photos.add(item);
            }
        }
        ImmutableList returned = photos.build();
        ImmutableList.Builder updated = ImmutableList.builder();
        for (Object attachment : attachments) {
            ComposerMedia media = (ComposerMedia) attachment;
            PhotoItem replacement = null;
            for (Object photo : returned) {
                if (media.mMediaItem != null && ((PhotoItem) photo).A07() == media.mMediaItem.A07()) {
                    replacement = (PhotoItem) photo;
                    break;
                }
            }
            if (replacement == null) {
                updated.add(media);
            } else {
                ComposerMediaBuilder builder = ComposerMediaBuilder.of(media);
                builder.mediaItem = replacement;
                updated.add(builder.build());
            }
        }
        return new ComposerListPair(updated.build(), returned);
    }
}

/*
 * Reads the "extra_media_items" list from a result intent and turns it into composer attachments
 * in the same order. Entries that already are attachments pass through, plain media items are
 * built into one, and any other entry is dropped.
 */
package app.livingroom;

import android.content.Intent;

import com.facebook.composer.media.ComposerMedia;
import com.facebook.ipc.media.MediaItem;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

/** The media a picker or camera result intent carries, as composer attachments in order. */
public final class MediaIntentExtractor {
    /**
     * A null intent, or one without the extra, gives an empty list rather than null.
     */
    public static ImmutableList extractMedia(Intent data) {
        ImmutableList.Builder builder = ImmutableList.builder();
        ArrayList items = data == null ? null : data.getParcelableArrayListExtra("extra_media_items");
        if (items != null) {
            for (Object item : items) {
                if (item instanceof ComposerMedia) {
                    builder.add(item);
                } else if (item instanceof MediaItem) {
                    // A plain media item is built into an attachment through ComposerMediaBuilder,
                    // keeping its place in the order.
                    builder.add(ComposerMediaBuilder.of((MediaItem) item).build());
                }
            }
        }
        return builder.build();
    }
}

/*
 * Wraps each media item in its own Bundle under the key "media" and unwraps them again, so a media
 * list is saved as one bundle per item.
 */
package app.livingroom;

import android.os.Bundle;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/** Saves the photos feed's media list into a saved state and reads it back. */
public class MediaListConverter {
    public ArrayList<Parcelable> toParcelableList(List items, boolean keepMedia) {
        ArrayList<Parcelable> list = new ArrayList<>();
        for (Object item : items) {
            Bundle bundle = new Bundle();
            // With keepMedia false each bundle is still added, holding null, so the list keeps one
            // entry per input item.
            IntentExtras.put(bundle, "media", keepMedia ? item : null);
            list.add(bundle);
        }
        return list;
    }

    public ImmutableList fromParcelableList(List<? extends Parcelable> list, boolean keepMedia) {
        ImmutableList.Builder builder = ImmutableList.builder();
        if (list != null) {
            for (Parcelable parcelable : list) {
                Object item = keepMedia ? IntentExtras.get(parcelable, "media") : null;
                // Null entries are skipped, and so is every entry when keepMedia is false, so
                // reading back can give fewer items than bundles.
                if (item != null) {
                    builder.add(item);
                }
            }
        }
        return builder.build();
    }
}

package app.livingroom;

import android.content.Intent;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

/** The media items a picker result intent carries, in order; empty when it carries none. */
public final class IntentMediaExtractor {
    public static ImmutableList extractMedia(Intent data) {
        ArrayList items = data == null ? null : data.getParcelableArrayListExtra("extra_media_items");
        return items == null ? ImmutableList.of() : ImmutableList.copyOf(items);
    }
}

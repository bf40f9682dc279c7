package com.facebook.goodwill.composer;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

/**
 * A goodwill (throwback) post being composed: the photos picked for it, in the order they show.
 */
public final class GoodwillComposerEvent {
    public final List<GoodwillComposerEvent$GoodwillPhoto> selectedPhotos = new ArrayList<>();

    public GoodwillComposerEvent() {
    }

    /** An event read back from a parcel starts with no photos picked: none are written to it. */
    public GoodwillComposerEvent(Parcel parcel) {
    }
}

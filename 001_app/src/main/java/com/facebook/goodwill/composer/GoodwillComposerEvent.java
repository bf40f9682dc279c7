package com.facebook.goodwill.composer;

import java.util.ArrayList;
import java.util.List;

/**
 * A goodwill (throwback) post being composed: the photos picked for it, in the order they show.
 */
public final class GoodwillComposerEvent {
    public final List<GoodwillComposerEvent$GoodwillPhoto> selectedPhotos = new ArrayList<>();
}

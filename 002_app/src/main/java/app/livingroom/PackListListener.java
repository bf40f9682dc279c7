package app.livingroom;

import com.google.common.collect.ImmutableList;

/** Told when the list of the viewer's sticker packs changes. */
public interface PackListListener {
    void onPacksChanged(ImmutableList stickerPacks);
}

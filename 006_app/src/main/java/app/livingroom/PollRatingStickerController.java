package app.livingroom;

import com.facebook.inspiration.model.movableoverlay.InspirationStickerParams;
import com.facebook.ipc.stories.model.ReactionStickerModel;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Places the interactive stickers (poll, rating, reaction) on the story being composed. The
 * stickers placed so far belong to one composer host; a sticker added for another host starts
 * that host's list afresh. The host is held weakly.
 */
public final class PollRatingStickerController {
    public final ScopeSnapshot scope;
    public final List stickers = new ArrayList();
    public WeakReference composerHost;

    public PollRatingStickerController(InjectorLike injector) {
        this.scope = new ScopeSnapshot(3, injector);
    }

    /**
     * Adds the reaction picked at position in the picker: its params (or new ones when it has
     * none yet) carry the reaction's id, asset and accessibility label and the picker position as
     * their sort index.
     */
    public final void addReactionSticker(ComposerHost2 host, InspirationStickerParams params, int position, ReactionStickerModel reactionStickerModel) {
        StickerParamsBuilder builder = params == null ? new StickerParamsBuilder() : new StickerParamsBuilder(params);
        builder.stickerType = InspirationStickerType.REACTION;
        builder.stickerId = reactionStickerModel.reactionId;
        builder.stickerAssetId = reactionStickerModel.stickerAssetId;
        builder.caption = reactionStickerModel.stickerAccessibilityLabel;
        builder.isAccessibilityEnabled = reactionStickerModel.stickerAccessibilityLabel != null;
        builder.sortIndex = position;
        placeSticker(host, builder.build());
    }

    /**
     * Adds a new sticker of the given type (poll or rating) for the composer, recording where its
     * suggestion came from.
     */
    public final void addSticker(ComposerModelHolder holder, InspirationStickerType type, String trackingInfo) {
        StickerParamsBuilder builder = new StickerParamsBuilder();
        builder.stickerType = type;
        builder.stickerId = type.name();
        builder.trackingInfo = trackingInfo;
        builder.fromSuggestion = trackingInfo != null;
        builder.sortIndex = isCurrentHost(holder) ? this.stickers.size() : 0;
        placeSticker(holder, builder.build());
    }

    private void placeSticker(Object host, InspirationStickerParams sticker) {
        if (!isCurrentHost(host)) {
            this.stickers.clear();
            this.composerHost = new WeakReference(host);
        }
        this.stickers.add(sticker);
    }

    private boolean isCurrentHost(Object host) {
        return this.composerHost != null && this.composerHost.get() == host;
    }
}

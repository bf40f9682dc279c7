package app.livingroom;

import com.facebook.graphql.enums.GraphQLInspirationsAnimationAssetType;
import com.facebook.ipc.stories.model.KeyFrameInfo;
import com.google.common.collect.ImmutableList;

/** Finds the key frame that plays a sticker's animation of a given asset type. */
public final class KeyFrameSelector {
    private KeyFrameSelector() {
    }

    /** The animations of the sticker with the id, or null when it has none among entries. */
    public static StickerAnimationAssets findStickerEntry(ImmutableList entries, String stickerId) {
        for (Object item : entries) {
            StickerAnimationAssets assets = (StickerAnimationAssets) item;
            if (assets.stickerId != null && assets.stickerId.equals(stickerId)) {
                return assets;
            }
        }
        return null;
    }

    /** The key frame of the asset type, or null when the sticker has no such animation. */
    public static KeyFrameInfo selectKeyFrame(StickerAnimationAssets assets, GraphQLInspirationsAnimationAssetType assetType) {
        return assets == null ? null : assets.keyFrames.get(assetType);
    }
}

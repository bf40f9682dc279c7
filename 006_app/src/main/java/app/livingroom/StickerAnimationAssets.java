package app.livingroom;

import com.facebook.graphql.enums.GraphQLInspirationsAnimationAssetType;
import com.facebook.ipc.stories.model.KeyFrameInfo;
import com.google.common.collect.ImmutableMap;

/** The keyframe animations of one animated sticker: the key frame that plays each asset type. */
public final class StickerAnimationAssets {
    public final String stickerId;
    public final ImmutableMap<GraphQLInspirationsAnimationAssetType, KeyFrameInfo> keyFrames;

    public StickerAnimationAssets(String stickerId, ImmutableMap<GraphQLInspirationsAnimationAssetType, KeyFrameInfo> keyFrames) {
        this.stickerId = stickerId;
        this.keyFrames = keyFrames;
    }
}

package app.livingroom;

import com.facebook.inspiration.model.movableoverlay.InspirationPostAndStoryReshareInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationReshareInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationStickerParams;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

/**
 * Service 49269: fetches what a reshare sticker shows. The image is the reshared post's picture;
 * once it is there, the sticker is made for the camera session with the reshare it shows.
 */
public final class ReshareFetcher {
    /** The uri of the reshared post's picture; fails when the reshare carries none. */
    public final ListenableFuture fetchImage(boolean prefetch, InspirationStickerType stickerType, InspirationReshareInfo reshareInfo) {
        InspirationPostAndStoryReshareInfo postInfo = reshareInfo == null ? null : reshareInfo.postAndStoryInfo;
        if (postInfo == null || postInfo.profileImageUri == null) {
            return Futures.immediateFailedFuture(new IllegalArgumentException("The reshare has no picture"));
        }
        return Futures.immediateFuture(postInfo.profileImageUri);
    }

    /** The sticker of the reshare, made once imageFuture has the picture. */
    public final ListenableFuture fetchWithFuture(ListenableFuture imageFuture, final String sessionId, final InspirationStickerType stickerType, final InspirationReshareInfo reshareInfo) {
        return Futures.transform(imageFuture, image -> {
            StickerParamsBuilder builder = InspirationStickerParams.newBuilder();
            builder.stickerType = stickerType;
            builder.sessionId = sessionId;
            builder.reshareInfo = reshareInfo;
            return builder.build();
        }, MoreExecutors.directExecutor());
    }
}

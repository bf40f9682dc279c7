/*
 * Animator listener attached to each sticker animation that StickerAnimationOverlay starts. Cancel
 * and end both check the main thread, then hand the drawable, params, asset type and context to
 * onAnimationFinished. Start and repeat are ignored.
 */
package app.livingroom;

import android.animation.Animator;

import com.facebook.graphql.enums.GraphQLInspirationsAnimationAssetType;
import com.facebook.inspiration.model.movableoverlay.InspirationStickerParams;

public final class StickerAnimationListener implements Animator.AnimatorListener {
    public final StickerAnimationOverlay overlay;
    public final AnimatableDrawable drawable;
    public final InspirationStickerParams params;
    public final GraphQLInspirationsAnimationAssetType assetType;
    /**
     * Set only for TAP animations; it is null for AFFORDANCE, which has no fallback.
     */
    public final StickerAnimationContext trigger;

    public StickerAnimationListener(StickerAnimationOverlay overlay, AnimatableDrawable drawable, InspirationStickerParams params, GraphQLInspirationsAnimationAssetType assetType, StickerAnimationContext trigger) {
        this.overlay = overlay;
        this.drawable = drawable;
        this.params = params;
        this.assetType = assetType;
        this.trigger = trigger;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        StickerAnimationOverlay stickerAnimationOverlay = this.overlay;
        ((MainThreadExecutor2) ServiceLocator.get(5, 17994, stickerAnimationOverlay.scope)).assertMainThread();
        // Cancel takes the same path as end, so a cancelled animation's views are swept just like
        // those of a completed one.
        StickerAnimationOverlay.onAnimationFinished(stickerAnimationOverlay, this.drawable, this.params, this.assetType, this.trigger);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        StickerAnimationOverlay stickerAnimationOverlay = this.overlay;
        ((MainThreadExecutor2) ServiceLocator.get(5, 17994, stickerAnimationOverlay.scope)).assertMainThread();
        StickerAnimationOverlay.onAnimationFinished(stickerAnimationOverlay, this.drawable, this.params, this.assetType, this.trigger);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {

    }
}

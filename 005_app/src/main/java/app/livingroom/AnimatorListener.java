package app.livingroom;

import android.graphics.Matrix;

/** Keeps the avatar preview on the editor's primary transform: each change is copied over. */
public final class AnimatorListener implements TransformController.Listener {
    private final AvatarEditorFragment fragment;

    public AnimatorListener(AvatarEditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTransformChanged(Matrix transform) {
        PathAnimator avatarAnimator = this.fragment.avatarAnimator;
        if (avatarAnimator != null && !avatarAnimator.isAnimating()) {
            avatarAnimator.setTransform(transform);
        }
    }
}

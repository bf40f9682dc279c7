/*
 * Finishes the toggle fade-in started by showWithAnimation: when the alpha animation ends, it
 * makes the overlay visible again and, if the list is collapsed and accessibility is enabled,
 * moves focus to the toggle.
 */
package app.livingroom;

import android.animation.Animator;
import android.view.View;

import com.facebook.composer.system.model.ComposerModelImpl;

public final class ToggleFadeInListener extends AnimatorListenerBase {
    public final RichTextStylePickerHScrollController controller;
    public final CommentBadgeView toggleButton;
    public final ComposerModelHolder composerModelHolder;

    public ToggleFadeInListener(RichTextStylePickerHScrollController richTextStylePickerHScrollController, CommentBadgeView commentBadgeView, ComposerModelHolder composerModelHolder) {
        this.controller = richTextStylePickerHScrollController;
        this.toggleButton = commentBadgeView;
        this.composerModelHolder = composerModelHolder;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // Skips the restore when there is no overlay or when the toggle is no longer VISIBLE by
        // the time the animation ends.
        if (this.controller.overlayView == null || this.toggleButton.getVisibility() != View.VISIBLE) {
            return;
        }
        this.controller.overlayView.setVisibility(View.VISIBLE);
        if (!this.controller.isScrolling && ((ComposerModelImpl) this.composerModelHolder.getComposerModel()).accessibilityEnabled) {
            this.toggleButton.requestFocus();
        }
    }
}

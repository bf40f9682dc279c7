/*
 * Turns the trash controller's spring into view changes. While the spring moves, the icon slides
 * down by its measured height times the spring value and the label follows it; the image fades if
 * the icon has launched, otherwise icon and label fade.
 */
package app.livingroom;
import android.view.View;

public final class TrashSpringListener extends AnimationCallbackBase {

    public final InspirationTrashController trashController;

    public TrashSpringListener(InspirationTrashController trashController) {
        this.trashController = trashController;
    }

    @Override
    public final void onSpringAtRest(Spring spring) {
        // Settling at 0 calls hideTrash with no animation and no bounds growth. Settling anywhere
        // else calls showTrash, which targets 1, then hides the label and the open image and
        // clears iconLaunched.
        if (spring.endValue == 0.0d) {
            this.trashController.hideTrash(false, false);
            return;
        }
        this.trashController.showTrash();
        if (this.trashController.trashLabel != null) {
            this.trashController.trashLabel.setVisibility(View.INVISIBLE);
        }
        if (this.trashController.trashImage != null) {
            this.trashController.iconLaunched = false;
            this.trashController.trashImage.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final void onSpringUpdate(Spring spring) {
        // Example: a value of 0.25 with an 80 px tall icon moves the icon and label down 20 px and
        // sets the faded views to alpha 0.75.
        float progress = (float) spring.getCurrentValue();
        if (this.trashController.trashIcon != null) {
            this.trashController.trashIcon.setTranslationY(this.trashController.trashIcon.getMeasuredHeight() * progress);
            if (this.trashController.trashLabel != null) {
                // The label copies the icon's translation instead of using its own height, so both
                // move by the same amount.
                this.trashController.trashLabel.setTranslationY(this.trashController.trashIcon.getTranslationY());
            }
        }
        // iconLaunched decides which views fade, so the icon and label stay at the zero alpha the
        // load callback gave them once the image is shown.
        if (this.trashController.iconLaunched) {
            if (this.trashController.trashImage != null) {
                this.trashController.trashImage.setAlpha(1.0f - progress);
            }
        } else {
            if (this.trashController.trashIcon != null) {
                this.trashController.trashIcon.setAlpha(1.0f - progress);
            }
            if (this.trashController.trashLabel != null) {
                this.trashController.trashLabel.setAlpha(1.0f - progress);
            }
        }
    }
}

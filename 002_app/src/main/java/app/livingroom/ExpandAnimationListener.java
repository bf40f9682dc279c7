/*
 * Relays spring events to one ExpandableAnimationController. Every update passes the spring's
 * current value to onProgress. When the spring comes to rest, it finishes the pending transition:
 * after a collapse it hides the anchor, and after an expansion it marks the controller EXPANDED.
 */
package app.livingroom;

public final class ExpandAnimationListener extends AnimationCallbackBase {
    public final ExpandableAnimationController controller;

    public ExpandAnimationListener(ExpandableAnimationController expandableAnimationController) {
        this.controller = expandableAnimationController;
    }

    @Override // X.AnimationCallbackBase
    public final void onSpringAtRest(Spring spring) {
        Integer num = VisibilityState2.COLLAPSING;
        ExpandableAnimationController expandableAnimationController = this.controller;
        Integer num2 = expandableAnimationController.state;
        if (num.equals(num2)) {
            ExpandableAnimationController.hideAnchor(expandableAnimationController);
        } else if (!VisibilityState2.EXPANDING.equals(num2)) {
        } else {
            expandableAnimationController.state = VisibilityState2.EXPANDED;
        }
    }

    @Override // X.AnimationCallbackBase
    public final void onSpringUpdate(Spring spring) {
        float progress = (float) spring.getCurrentValue();
        ExpandableAnimationController expandableAnimationController = this.controller;
        expandableAnimationController.onProgress(progress);
    }
}

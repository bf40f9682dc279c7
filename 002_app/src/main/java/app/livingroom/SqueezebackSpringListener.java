/*
 * Applies spring motion to the ad view: updates of xSpring set its X and updates of ySpring set
 * its Y.
 */
package app.livingroom;

public final class SqueezebackSpringListener extends AnimationCallbackBase {
    public final SqueezebackAdPlugin plugin;

    @Override
    public final void onSpringActivate(Spring spring) {
    }

    @Override
    public final void onSpringUpdate(Spring spring) {
        // A missing ad view, or a spring that belongs to neither axis, is ignored.
        if (this.plugin.adView != null) {
            if (spring == this.plugin.xSpring) {
                this.plugin.adView.setX((float) spring.getCurrentValue());
            } else if (spring == this.plugin.ySpring) {
                this.plugin.adView.setY((float) spring.getCurrentValue());
            }
        }
    }

    public SqueezebackSpringListener(SqueezebackAdPlugin squeezebackAdPlugin) {
        this.plugin = squeezebackAdPlugin;
    }
}

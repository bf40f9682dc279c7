package app.livingroom;

/**
 * Builds the controller that plays the animation its request names in a drawee view, started as
 * soon as it shows; the listener is told when the animation has loaded.
 */
public final class AnimationControllerBuilder {
    public final AnimationRequest request = new AnimationRequest();
    public final ImageRequestBuilder2 draweeBuilder;
    private final KeyframesSessionBuilder sessionBuilder;
    public AnimatableCallback listener;

    public AnimationControllerBuilder(InjectorLike injector) {
        this.draweeBuilder = ImageRequestBuilder2.getInstance(injector);
        this.sessionBuilder = new KeyframesSessionBuilder(injector);
    }

    public final DraweeController build() {
        this.sessionBuilder.projectName = this.request.source;
        this.sessionBuilder.assetName = this.request.assetName;
        if (this.request.placeholderResId != 0) {
            this.sessionBuilder.setPlaceholder(this.request.placeholderResId);
        }
        this.draweeBuilder.setDrawableHolder(new SparkleDrawableHolder(this.sessionBuilder.build(), true));
        this.draweeBuilder.autoPlayAnimations = true;
        this.draweeBuilder.setControllerListener(this.listener);
        return this.draweeBuilder.build();
    }
}

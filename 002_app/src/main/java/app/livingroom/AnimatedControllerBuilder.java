package app.livingroom;

/** Makes image controllers whose animated images play as soon as they show. */
public class AnimatedControllerBuilder extends ControllerBuilderBase {

    public AnimatedControllerBuilder() {
        this.autoPlayAnimations = true;
    }
}

package app.livingroom;

/** A spring listener that hears nothing until a subclass takes the events it needs. */
public abstract class AnimationCallbackBase implements ExternalSpringListener {
    @Override
    public void onSpringUpdate(Spring spring) {
    }

    @Override
    public void onSpringAtRest(Spring spring) {
    }

    @Override
    public void onSpringActivate(Spring spring) {
    }

    @Override
    public void onSpringEndStateChange(Spring spring) {
    }
}

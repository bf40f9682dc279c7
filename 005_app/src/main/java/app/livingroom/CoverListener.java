package app.livingroom;

/**
 * Told when a cover image view is bound to its video controller and when it is let go, so it can
 * follow the view while it is shown.
 */
public interface CoverListener {
    void attachToView(DraweeImageView imageView, ViewBindingPlugin controller);

    void detachFromView(DraweeImageView imageView);
}

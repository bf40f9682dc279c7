package app.livingroom;

/**
 * A view holder that binds a model into its views.
 */
public interface ViewHolderBinder {
    void bind(Object model);
}

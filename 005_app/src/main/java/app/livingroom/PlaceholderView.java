package app.livingroom;

/**
 * A view that holds the space of the up next bar, shown and hidden with it.
 */
public interface PlaceholderView {
    void setPlaceholderVisibility(boolean visible);
}

package app.livingroom;

/**
 * Sent when a bug report category pill is tapped: the category's label and whether the choice is
 * to be shown as the dispatched one.
 */
public final class CategorySelectedEventEvent {
    public String category;
    public boolean selected;
}

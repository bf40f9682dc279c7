package app.livingroom;

/**
 * Marker interface that adds no members to PermalinkView.
 */
public interface NavBarListener extends PermalinkView {
}

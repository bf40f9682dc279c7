package app.livingroom;

/**
 * An item the social player can play, keyed for the player's item cache and tagged with its kind.
 */
public interface PlayerItem {
    String getKey();

    ItemKind getItemKind();
}

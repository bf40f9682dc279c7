package app.livingroom;

/**
 * The play button of an instant game's start screen: the screen it starts the game from, whose
 * action listener hears the tap.
 */
public final class PlayButtonModel {
    public final InstantGamesStartScreenFragment controller;

    public PlayButtonModel(InstantGamesStartScreenFragment controller) {
        this.controller = controller;
    }
}

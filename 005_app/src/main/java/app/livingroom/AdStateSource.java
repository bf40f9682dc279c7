package app.livingroom;

/**
 * A plugin of a player that follows the player's ad breaks. A player session offers it under this
 * class among the things its plugins share; NonLiveWasLiveAdBreakControlComponent then hands it
 * each change of the break's state and of the player's visibility.
 */
public interface AdStateSource extends InstreamAdBreakCallbackListener {
}

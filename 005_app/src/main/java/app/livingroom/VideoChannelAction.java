package app.livingroom;

/**
 * The action a show page unit carries for its video channel; the unit reads only its id.
 */
public interface VideoChannelAction {
    String getId();
}

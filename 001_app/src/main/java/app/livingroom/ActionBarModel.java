package app.livingroom;

/** The action bar a story card shows under the story; the card keeps it as it is given. */
public final class ActionBarModel {
}

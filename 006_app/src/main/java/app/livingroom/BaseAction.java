package app.livingroom;

/** Something a feed prompt does when the user acts on it. */
public abstract class BaseAction {
}

package app.livingroom;

/** The environment a player is shown in; hosts hand it to the controllers and plugins they build. */
public interface PlayerEnvironment {
}

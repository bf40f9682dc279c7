package app.livingroom;

/**
 * Posted on the app's event bus once a user has signed in.
 */
public final class AuthLoggedInEvent implements Event {
}

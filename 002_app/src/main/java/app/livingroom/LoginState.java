package app.livingroom;

/**
 * Whether a user is logged in, as a worker requirement.
 */
public enum LoginState {
	LOGGED_IN
}

package app.livingroom;

/** The friend filter for selectors whose rows include the user's own row. */
public final class IncludeSelfFilterCallbacks extends FriendsFilterCallbacks {
}

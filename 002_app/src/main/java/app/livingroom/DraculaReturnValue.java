package app.livingroom;

/** Where in the app a social player query is made from, as its action_location argument says. */
public enum DraculaReturnValue {
    VIDEO_CHANNEL
}

package app.livingroom;

/** The composer's status settings; none beyond the defaults. */
public final class StatusParams {
}

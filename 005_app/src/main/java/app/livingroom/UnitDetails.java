package app.livingroom;

/** What the server says about the unit a Watch row came in. */
public interface UnitDetails {
}

package app.livingroom;

public final class StateChangeHandler {
}

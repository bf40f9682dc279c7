package app.livingroom;

/** A state value holder with nothing more to it than the value it holds. */
public final class SimpleStateValueHolder extends StateValueHolder {
}

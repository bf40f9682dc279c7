package app.livingroom;

/** A view of a rich document that takes some touch gestures itself, by the kind of gesture. */
public interface Touchable {
    boolean supports(Integer gesture);
}

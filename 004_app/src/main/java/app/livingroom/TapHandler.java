package app.livingroom;

/** Told when the view it watches is first touched in a gesture. */
public interface TapHandler {
    void onTap();
}

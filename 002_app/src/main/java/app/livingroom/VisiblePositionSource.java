package app.livingroom;

/** A list that tells which of its positions are shown; -1 while none is. */
public interface VisiblePositionSource {
    int getFirstVisiblePosition();

    int getLastVisiblePosition();
}

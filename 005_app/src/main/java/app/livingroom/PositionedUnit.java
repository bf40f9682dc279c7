package app.livingroom;

/** A feed unit that knows its position in the feed, for logging. */
public interface PositionedUnit {
    int getPosition();
}

package app.livingroom;

/** A block drawn with borders; null draws none. */
public interface BorderedView {
    void setBorders(Borders borders);
}

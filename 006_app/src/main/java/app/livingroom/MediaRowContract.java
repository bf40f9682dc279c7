package app.livingroom;

/** A row of the media picker's list. */
public interface MediaRowContract {
}

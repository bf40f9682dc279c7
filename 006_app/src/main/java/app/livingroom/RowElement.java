package app.livingroom;

/** One of the strategies that turn feed items into photo rows. */
public interface RowElement {
}

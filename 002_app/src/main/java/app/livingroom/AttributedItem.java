package app.livingroom;

/** A list item that carries attributes, such as the end-of-feed marker. */
public interface AttributedItem {
    ItemAttributes getAttributes();
}

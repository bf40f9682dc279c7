package app.livingroom;

/** Hears the live shopping format's text (its badge count) change. */
public interface ShoppingFormatHandle {
    void onTextChanged(String text);
}

package app.livingroom;

/** The action of a confirmation screen's button. */
public interface ConfirmationClickListener {
    void onClick();
}

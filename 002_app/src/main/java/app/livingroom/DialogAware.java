package app.livingroom;

/** Marks a class that takes part in the dialog and host lifecycle; it adds no members. */
public interface DialogAware {
}

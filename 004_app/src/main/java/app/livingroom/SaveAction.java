package app.livingroom;

/** Whether a save button saves or unsaves its item. */
public enum SaveAction {
    SAVE,
    UNSAVE
}

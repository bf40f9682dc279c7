package app.livingroom;

/** Whether an item is being saved or taken out of the saved items. The save coordinator switches on the ordinal. */
public enum ShareTarget2 {
    SAVE,
    UNSAVE
}

package app.livingroom;

/** What the action button of a people picker row does for its person. */
public enum PeoplePickerRowAction {
    ADD
}

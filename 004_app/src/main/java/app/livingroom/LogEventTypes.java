package app.livingroom;

/** The events the composer's privacy survey and exit flow log. */
public enum LogEventTypes {
    AUDIENCE_PICKER_OPENED,
    FIRST_OPTION_SELECTED,
    SECOND_OPTION_SELECTED,
    SURVEY_CONFIRMED,
    SAVE_DRAFT
}

package app.livingroom;

/** The kinds of question a survey page asks, in the order the survey's models number them. */
public enum SurveyQuestionType {
    DROPDOWN,
    ICON_SCALE,
    LIKERT,
    TEXT_ENTRY,
    RADIO,
    CHECKBOX,
    TEXT_AREA,
    MESSAGE,
    GRID
}

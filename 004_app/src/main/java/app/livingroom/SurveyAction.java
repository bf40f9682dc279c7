package app.livingroom;

/** What the person does to a survey besides answering it. */
public enum SurveyAction {
    DISMISS_SURVEY,
    SKIP_QUESTION
}
